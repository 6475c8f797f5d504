package app.asset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A fetched asset whose content can be read as a stream.
 */
public interface AssetSource extends Closeable {
   /**
    * Both path and name may be null, so callers must check before use.
    */
   @Nullable
   String getPath();

   @Nullable
   String getName();

   /**
    * Provides an {@link InputStream} for reading the asset content.
    *
    * @throws IOException If the stream cannot be opened.
    */
   @NonNull
   InputStream openStream() throws IOException;

   /**
    * Callers should check this before relying on the stream's content.
    */
   boolean isValid();
}
