/*
 * Exposes one shared AdaptiveFactory instance, typed as PlatformImplementations, built at class
 * load.
 */
package registry;

import app.compat.AdaptiveFactory;

public final class FeatureRegistry {
    public static final kotlin.internal.PlatformImplementations defaultValue = new AdaptiveFactory();

}
