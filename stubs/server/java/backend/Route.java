package backend;

/** One path of the replacement server: computes the answer's data from the request and the store. */
public interface Route {
    Object handle(Request request);
}
