package stub.server;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in server's registration and password retrieval, and the plain pages the
 * registration's terms and privacy links open.
 */
final class AuthHandlers {

    private AuthHandlers() {
    }

    static void install(final DatingServer server) {
        server.on("RegisterAction", (request, user) -> {
            String email = DatingServer.string(request, "email");
            if (email == null || email.isEmpty()) {
                throw new DatingServer.Refusal("Enter your email");
            }
            String password = DatingServer.string(request, "password");
            if (password == null || password.isEmpty()) {
                throw new DatingServer.Refusal("Enter a password");
            }
            if (server.findUser("email", email) != null) {
                throw new DatingServer.Refusal("This email is already registered");
            }
            JsonObject created = request.deepCopy();
            created.addProperty("id", "u" + (server.users().size() + 1));
            server.users().add(created);
            return server.signIn(created);
        });
        server.on("RetrievePasswordAction", (request, user) -> {
            JsonObject found = server.findUser("email", DatingServer.string(request, "email"));
            if (found == null) {
                throw new DatingServer.Refusal("No user with this email");
            }
            return "Your password was sent to " + DatingServer.string(found, "email");
        });
        page(server, "/terms", "Terms of use");
        page(server, "/privacy", "Privacy policy");
    }

    private static void page(DatingServer server, String path, String title) {
        server.serve(path, exchange -> {
            byte[] body = ("<html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}
