package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** One request to the replacement server: its path, its parameters (query and form) and its caller. */
public class Request {
    public final String path;
    final Map<String, String> params;
    final String key;
    /** Bytes of an uploaded file (a multipart "file" part), else null. */
    public final byte[] file;
    private final Store store;

    Request(String path, Map<String, String> params, String key, byte[] file, Store store) {
        this.path = path;
        this.params = params;
        this.key = key;
        this.file = file;
        this.store = store;
    }

    /** The parameter, or null when missing, empty or "null". */
    public String str(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    public String required(String name, String msg) {
        String value = str(name);
        if (value == null) {
            throw ApiError.fail(msg);
        }
        return value;
    }

    public long num(String name, long fallback) {
        String value = str(name);
        try {
            return value == null ? fallback : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数错误: " + name);
        }
    }

    public int page() {
        return (int) Math.max(1, num("currentPage", num("pageIndex", num("page", 1))));
    }

    public int size(int fallback) {
        return (int) num("showCount", num("pageSize", fallback));
    }

    /** The logged-in caller; an unknown or missing key answers 999. */
    public JSONObject user() {
        JSONObject user = key == null ? null : store.userByKey(key);
        if (user == null) {
            throw new ApiError(999, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The caller when logged in, else null. */
    public JSONObject userOrNull() {
        return key == null ? null : store.userByKey(key);
    }
}
