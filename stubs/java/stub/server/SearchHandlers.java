package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The stand-in server's search: the other users matching the criteria (online only, new only, with
 * a video), a page at a time with whether more remain; and the photos and banner it names, served
 * as plain coloured pictures.
 */
final class SearchHandlers {

    static final int PAGE_SIZE = 6;

    private SearchHandlers() {
    }

    static void install(final DatingServer server) {
        server.on("SearchAction", (request, user) -> {
            if (user == null) {
                throw new DatingServer.Refusal("Not signed in");
            }
            JsonObject params = request.getAsJsonObject("params");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.users()) {
                JsonObject other = element.getAsJsonObject();
                if (other != user && (!flag(params, "online") || flag(other, "online"))
                        && (!flag(params, "onlyNew") || flag(other, "new"))
                        && (!flag(params, "onlyWithVideo") || other.has("videos"))) {
                    found.add(other);
                }
            }
            int page = request.get("page").getAsInt();
            JsonArray profiles = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
                JsonObject profile = found.get(i).deepCopy();
                profile.remove("password");
                profiles.add(profile);
            }
            JsonObject result = new JsonObject();
            result.add("profiles", profiles);
            result.addProperty("more", found.size() > (page + 1) * PAGE_SIZE);
            return result;
        });
    }

    private static boolean flag(JsonObject object, String field) {
        return object.has(field) && object.get(field).getAsBoolean();
    }

    /** GET /photos/NAME.png: a small picture coloured after its name. */
    static void photo(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(40, 58, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(exchange.getRequestURI().getPath().hashCode() | 0x404040);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }
}
