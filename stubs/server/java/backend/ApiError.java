package backend;

/** A failure answer of the replacement server: {"code": code, "msg": msg}. */
public class ApiError extends RuntimeException {
    final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A failure the app shows as a toast (code 500). */
    public static ApiError fail(String msg) {
        return new ApiError(500, msg);
    }
}
