// Stand-in for the app's REST backends (they can't be reached from here): one small HTTP server on
// loopback, at a free port, that answers the endpoints the code calls from the data files in
// stubs/data. One handler per path prefix; a backend that needs more (another prefix, computed
// answers) adds its handler with one createContext line in the constructor.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.ServerConfig;

public final class ReplacementServer {

    private static ReplacementServer running;

    private final HttpServer server;
    private final String baseUrl;

    private ReplacementServer(File dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
        // Lists of the elifba (and Quran) "v1/<name>" endpoints, paged and filtered from the query.
        server.createContext("/v1/", new ListHandler(new File(dataDir, "v1"), baseUrl));
        // The Quran's page list and page images (one placeholder for all 604 pages).
        QuranPagesHandler quranPages = new QuranPagesHandler(new File(dataDir, "files/quran"), baseUrl);
        server.createContext("/v1/screen_pages", quranPages);
        server.createContext(QuranPagesHandler.IMAGES, quranPages);
        // Images and other small files that the lists point at.
        server.createContext("/files/", new FileHandler(new File(dataDir, "files")));
        server.createContext("/v1/reciter", new QuranAudioHandler(new File(dataDir, "quran_audio"), new File(dataDir, "files"), baseUrl));
        // Short sine tones made on request: /tones/<hertz>.wav.
        server.createContext("/tones/", new ToneHandler());
        // Prayer times: cities, calculation methods, computed times, adhans.
        server.createContext("/prayer/", new PrayerHandler(new File(dataDir, "prayer"), baseUrl));
        server.createContext("/ramadan/", new RamadanHandler());
        server.createContext("/hadeeths/", new HadithHandler(new File(dataDir, "hadeeths.json")));
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "replacement-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts the server on the first call (later calls keep it) and points
     * {@link ServerConfig} at it. Returns the base URL, ending in "/".
     */
    public static synchronized String start() {
        if (running == null) {
            File dataDir = new File("stubs/data");
            try {
                running = new ReplacementServer(dataDir);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(ServerConfig.BASE_URL_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }
}
