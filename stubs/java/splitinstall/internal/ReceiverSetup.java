// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// Only a parameter type here: the listener registry passes null for it.
package splitinstall.internal;

final class ReceiverSetup {
  private ReceiverSetup() {
  }
}
