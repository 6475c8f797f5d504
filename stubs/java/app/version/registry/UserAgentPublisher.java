// Stand-in for Firebase's platform-info UserAgentPublisher (firebase-common, not served by any
// registry). It lives in this package because the copied classes here keep Firebase's
// package-private LibraryVersion.
package app.version.registry;

public interface UserAgentPublisher {
    String getUserAgent();
}
