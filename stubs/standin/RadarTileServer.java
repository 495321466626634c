/*
 * Stand-in for the radar map server (its SDK and host are not here): a small HTTP server on this
 * machine, the app's radar_tiles_url. It checks no credential. GET /layers.json lists the layers
 * it draws; GET /{credentials}/{layers}/{z}/{x}/{y}/{time}.png and
 * /{credentials}/{layers}/{width}x{height}/{area}/{time}.png answer a PNG drawn from the request:
 * each layer's colour, with a band of intensity that moves with the place and the time. It keeps
 * the paths it was asked for, so a run can see what the app requested. See the README.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class RadarTileServer {
    /** The layers it draws, with their colour (RGB). */
    private static final Map<String, Integer> LAYERS = new LinkedHashMap<>();

    static {
        LAYERS.put("radar-global", 0x2E9E3E);
        LAYERS.put("fradar-gfs", 0x2E7D9E);
        LAYERS.put("satellite", 0xB0B0B0);
        LAYERS.put("temperatures", 0xE0662A);
        LAYERS.put("wind-speeds", 0x7A5CC8);
        LAYERS.put("dew-points", 0x3FA7A0);
        LAYERS.put("air-quality-index", 0xC8A22E);
        LAYERS.put("tropical-cyclones", 0xC8325A);
        LAYERS.put("lightning-strikes", 0xF2E03A);
        LAYERS.put("fires-outlook", 0xD2461E);
    }

    private final HttpServer server;
    /** The paths asked for, oldest first. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private RadarTileServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static RadarTileServer start(int port) throws IOException {
        RadarTileServer tileServer = new RadarTileServer(port);
        tileServer.server.start();
        return tileServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String[] parts = path.substring(1).split("/");
        byte[] body;
        String type = "image/png";
        int status = 200;
        if (path.equals("/layers.json")) {
            List<Map<String, Object>> layers = new ArrayList<>();
            for (String id : LAYERS.keySet()) {
                Map<String, Object> layer = new LinkedHashMap<>();
                layer.put("layerId", id);
                layer.put("layerName", id.replace('-', ' '));
                layer.put("opacity", 80);
                layers.add(layer);
            }
            body = new Gson().toJson(layers).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (parts.length == 6 && parts[5].endsWith(".png")) {
            body = png(parts[1], 256, 256, Integer.parseInt(parts[3]) + Integer.parseInt(parts[4]) * 0.5, parts[5]);
        } else if (parts.length == 5 && parts[2].contains("x") && parts[4].endsWith(".png")) {
            String[] size = parts[2].split("x");
            String[] area = parts[3].split(",");
            body = png(parts[1], Integer.parseInt(size[0]), Integer.parseInt(size[1]), Double.parseDouble(area[0]) + Double.parseDouble(area[1]), parts[4]);
        } else {
            status = 404;
            body = new byte[0];
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG in the colours of the asked layers, its band of intensity set by the place and the time. */
    private static byte[] png(String layers, int width, int height, double place, String time) throws IOException {
        int color = 0;
        for (String layer : layers.split(",")) {
            Integer layerColor = LAYERS.get(layer.split(":")[0]);
            if (layerColor != null) color = layerColor;
        }
        String digits = time.replaceAll("\\D", "");
        long phase = digits.isEmpty() ? 0 : Long.parseLong(digits) % 97;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double wave = Math.sin((x + y) / 24.0 + place + phase / 7.0);
                int alpha = wave > 0.3 ? (int) (90 + wave * 120) : 0;
                image.setRGB(x, y, (alpha << 24) | color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        start(8766);
        System.out.println("radar tile stand-in on http://localhost:8766/");
    }
}
