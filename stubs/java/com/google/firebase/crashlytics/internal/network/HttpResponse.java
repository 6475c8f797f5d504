// Stand-in for Firebase Crashlytics' internal HttpResponse (firebase-crashlytics, not served by any
// registry): the status code and body that the copied GET request (app/network) returns.
package com.google.firebase.crashlytics.internal.network;

public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
