package stub.server;

import com.google.gson.JsonObject;


/**
 * The stand-in server's registration, password retrieval and photo upload.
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
    }
}
