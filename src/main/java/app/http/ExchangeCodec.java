/*
 * Declares the steps of one HTTP exchange over an OkHttp connection. It writes request headers and
 * opens a body sink, flushes and finishes the request, then reads the response headers, length and
 * a body source. cancel aborts the exchange.
 */
package app.http;

import okio.Sink;
import okio.Source;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface ExchangeCodec {
    okhttp3.internal.connection.RealConnection connection();


    void writeRequestHeaders(Request request) throws IOException;

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    Response.Builder readResponseHeaders(boolean b) throws IOException;

    long readResponseLength(Response response) throws IOException;

    Source openResponseBody(Response response) throws IOException;
}
