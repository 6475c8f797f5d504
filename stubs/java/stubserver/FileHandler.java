// Part of the replacement server (see ReplacementServer): answers GET <prefix><path> with the file
// <dir>/<path> (images and other small files that the lists point at); 404 for anything else.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

final class FileHandler implements HttpHandler {

    private final File dir;

    FileHandler(File dir) {
        this.dir = dir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String prefix = exchange.getHttpContext().getPath();
        String path = exchange.getRequestURI().getPath().substring(prefix.length());
        File file = new File(dir, path).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String type = Files.probeContentType(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
