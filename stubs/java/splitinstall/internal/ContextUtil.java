// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// The application context of a context, or the context itself where it has none (as in a bare
// test context).
package splitinstall.internal;

import android.content.Context;

final class ContextUtil {
  private ContextUtil() {
  }

  static Context getApplicationContext(Context context) {
    Context applicationContext = context.getApplicationContext();
    return applicationContext != null ? applicationContext : context;
  }
}
