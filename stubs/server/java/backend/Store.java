package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The replacement server's in-memory state. The catalogue (what a backend's staff would enter) is
 * read from catalogue/NAME.json beside this class; every user datum comes from requests.
 */
public class Store {
    private final Map<String, Object> catalogue = new LinkedHashMap<>();
    /** Users by id, each in the app's UserInfoBean shape plus its password. */
    public final Map<Long, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, Long> keys = new LinkedHashMap<>();
    /** Uploaded files by key (the Qiniu upload stand-in). */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The catalogue entry NAME: a JSON object or array, read once. */
    public synchronized Object catalogue(String name) {
        return catalogue.computeIfAbsent(name, n -> {
            try (InputStream in = Store.class.getResourceAsStream("/catalogue/" + n + ".json")) {
                return JSON.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("catalogue/" + n + ".json missing", e);
            }
        });
    }

    public JSONObject catalogueObject(String name) {
        return (JSONObject) catalogue(name);
    }

    public JSONArray catalogueArray(String name) {
        return (JSONArray) catalogue(name);
    }

    /** Issues a new session key for the user, replacing the old one. */
    public synchronized String login(JSONObject user) {
        keys.values().removeIf(id -> id == user.getLongValue("userId"));
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, user.getLongValue("userId"));
        user.put("key", key);
        return key;
    }

    public synchronized JSONObject userByKey(String key) {
        Long id = keys.get(key);
        return id == null ? null : users.get(id);
    }

    public JSONObject user(long id) {
        return users.get(id);
    }
}
