/*
 * Performs one HTTPS GET and returns the status code and body as an HttpResponse. The constructor
 * takes the URL and query parameters, addHeader chains extra request headers, and execute appends
 * the parameters as a query string, opens the connection with 10-second timeouts, sends the
 * headers and reads the whole body as UTF-8. The stream and the connection are closed in finally
 * whether reading succeeds or throws.
 */
package app.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

public class HttpGetRequest {
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public HttpGetRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }


    /**
     * Keys and values are joined as given, without URL encoding, in the map's iteration order; a
     * null value becomes empty, e.g. {a=1, b=null} gives "a=1&b=".
     */
    private String buildQuery(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
        if (!iter.hasNext()) return "";
        Map.Entry<String, String> elem = iter.next();
        builder.append(elem.getKey()).append("=").append(elem.getValue() != null ? elem.getValue() : "");
        while (iter.hasNext()) {
            elem = iter.next();
            builder.append("&").append(elem.getKey()).append("=").append(elem.getValue() != null ? elem.getValue() : "");
        }
        return builder.toString();
    }

    private String appendQuery(String url, Map<String, String> params) {
        String query = buildQuery(params);
        if (query.isEmpty()) return url;
        if (url.contains("?")) {
            // A URL that already has a query gets the new pairs after "&", unless it already ends
            // with one: "x?a=1" plus "b=2" gives "x?a=1&b=2".
            return url + (!url.endsWith("&") ? "&" + query : query);
        } else {
            return url + "?" + query;
        }
    }

    private String readStream(InputStream in) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        char[] buffer = new char[8 * 1024];
        StringBuilder stringBuilder = new StringBuilder();
        int charactersRead;
        // Reads 8 KB chunks until read returns -1 at end of stream.
        while ((charactersRead = reader.read(buffer)) != -1) {
            stringBuilder.append(buffer, 0, charactersRead);
        }
        return stringBuilder.toString();
    }

    public HttpResponse execute() throws IOException {
        InputStream in = null;
        HttpsURLConnection urlConnection = null;
        try {
            String url = appendQuery(this.url, this.params);
            Logger.getLogger().v("GET Request URL: " + url);
            // Only https URLs pass this cast; any other scheme throws ClassCastException.
            urlConnection = (HttpsURLConnection) new URL(url)
                    .openConnection();
            // Both timeouts are in milliseconds, 10 seconds each.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }            urlConnection.connect();
            // For error status codes getInputStream throws, so a non-success response leaves this
            // method by IOException rather than as an HttpResponse.
            int responseCode = urlConnection.getResponseCode();
            in = urlConnection.getInputStream();
            String response = null;
            if (in != null) response = readStream(in);
            return new HttpResponse(responseCode, response);
        } finally {
            if (in != null) in.close();
            if (urlConnection != null) urlConnection.disconnect();
        }
    }
}
