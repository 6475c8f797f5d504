// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// The patcher for Android 8.1; like DexPatcherApi21 here, it patches no class loader on this host.
package splitinstall.internal;

final class DexPatcherApi27 extends DexPatcherApi21 {
}
