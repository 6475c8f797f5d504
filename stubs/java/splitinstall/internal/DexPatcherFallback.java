// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// The patcher for any other Android version; like DexPatcherApi21 here, it patches no class loader on this host.
package splitinstall.internal;

final class DexPatcherFallback extends DexPatcherApi21 {
}
