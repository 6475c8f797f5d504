// Part of the replacement server (see ReplacementServer): answers GET <prefix><hertz>.wav with a
// short sine tone of that pitch (0.4 s, 8 kHz, 16-bit mono PCM WAV), made on request; these stand
// in for the recorded sounds of the letters and examples.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class ToneHandler implements HttpHandler {

    private static final int SAMPLE_RATE = 8000;
    private static final int SAMPLES = SAMPLE_RATE * 4 / 10;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String prefix = exchange.getHttpContext().getPath();
        String name = exchange.getRequestURI().getPath().substring(prefix.length());
        if (!name.matches("[0-9]{2,4}\\.wav")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = tone(Integer.parseInt(name.substring(0, name.length() - 4)));
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] tone(int hertz) {
        ByteBuffer wav = ByteBuffer.allocate(44 + SAMPLES * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + SAMPLES * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(SAMPLES * 2);
        for (int i = 0; i < SAMPLES; i++) {
            double fade = Math.min(1.0, Math.min(i, SAMPLES - i) / 400.0);
            wav.putShort((short) (Math.sin(2 * Math.PI * hertz * i / SAMPLE_RATE) * 12000 * fade));
        }
        return wav.array();
    }
}
