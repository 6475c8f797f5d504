/*
 * Creates a new HttpGetRequest for each URL and parameter map it is given.
 */
package app.network;

import java.util.Map;

public class RequestFactory {

    public HttpGetRequest createRequest(String url, Map<String, String> params) {
        return new HttpGetRequest(url, params);
    }

}
