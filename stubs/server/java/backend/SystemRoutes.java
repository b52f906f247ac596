package backend;

/** Paths about the app itself: the version info from the catalogue. */
final class SystemRoutes {
    private SystemRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/getVersion", request -> store.catalogue("version"));
    }
}
