package stub.server;

/**
 * Stand-in server's payment actions: the contact info (hotline and card statement text) of the
 * seed data, for a signed-in user.
 */
class PaymentHandlers {

    static void install(DatingServer server) {
        server.on("ContactInfoAction", (request, user) -> {
            if (user == null) {
                throw new DatingServer.Refusal("Not signed in");
            }
            return server.data.get("contactInfo");
        });
    }
}
