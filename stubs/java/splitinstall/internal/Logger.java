// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// Debug log lines of the listener registry, sent to android.util.Log under the given tag.
package splitinstall.internal;

import android.util.Log;

public class Logger {
  private final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public void d(String message) {
    Log.d(tag, message);
  }
}
