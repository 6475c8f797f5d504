/*
 * Package-private singleton whose version() builds a new KotlinVersion 1.9.0 on each call.
 */
package core;

final class VersionHolder {

    public static final VersionHolder instance = new VersionHolder();

    private VersionHolder() {
    }

    public static final kotlin.KotlinVersion version() {
        return new kotlin.KotlinVersion(1, 9, 0);
    }
}
