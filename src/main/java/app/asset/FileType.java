/*
 * Lists the two asset formats by file extension; getTempExtension prefixes ".temp", so JSON gives
 * ".temp.json".
 */
package app.asset;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum FileType {
   JSON(".json"), ZIP(".zip");

   public final String extension;

   FileType(String extension) {
      this.extension = extension;
   }

   public String getTempExtension() {
      return ".temp" + extension;
   }

   @Override
   public String toString() {
      return extension;
   }
}
