package app.http;

import stream.RequestBodySink;
import stream.ResponseBody;

import java.io.IOException;

import messages.HttpRequest;
import messages.HttpResponse;

/**
 * Carries one HTTP exchange: write headers, optional body, finish, then read headers and body.
 */
public interface ExchangeCodec {
    connection.RealConnection connection();


    void writeRequestHeaders(HttpRequest request) throws IOException;

    RequestBodySink createRequestBody(HttpRequest request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    /**
     * The boolean's meaning is set by implementations; the returned builder still needs completing
     * by the caller.
     */
    HttpResponse.Builder readResponseHeaders(boolean b) throws IOException;

    long readResponseLength(HttpResponse response) throws IOException;

    ResponseBody openResponseBody(HttpResponse response) throws IOException;
}
