package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/**
 * The storage side of the Qiniu upload stand-in (PLShortVideoUploader): POST /upload with the
 * multipart parts "file" and "token" stores the bytes under their content key (Qiniu's etag) and
 * answers {"key": ...}; GET /file?key=... serves the stored bytes back.
 */
final class UploadRoutes {
    private static final int BLOCK = 4 << 20;

    private UploadRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/upload", request -> {
            if (request.str("token") == null) {
                throw new ApiError(401, "token not specified");
            }
            if (request.file == null) {
                throw new ApiError(400, "file not specified");
            }
            String key = etag(request.file);
            store.uploads.put(key, request.file);
            JSONObject data = new JSONObject(true);
            data.put("key", key);
            return data;
        });
        server.route("/file", request -> {
            byte[] bytes = store.uploads.get(request.required("key", "key not specified"));
            if (bytes == null) {
                throw new ApiError(404, "no such file");
            }
            return bytes;
        });
    }

    /** URL-safe base64 of 0x16 + sha1(data) up to 4 MiB, else of 0x96 + sha1 of the blocks' sha1s. */
    static String etag(byte[] data) {
        byte[] digest;
        byte prefix;
        if (data.length <= BLOCK) {
            prefix = 0x16;
            digest = sha1(data);
        } else {
            prefix = (byte) 0x96;
            ByteArrayOutputStream blocks = new ByteArrayOutputStream();
            for (int from = 0; from < data.length; from += BLOCK) {
                blocks.writeBytes(sha1(Arrays.copyOfRange(data, from, Math.min(data.length, from + BLOCK))));
            }
            digest = sha1(blocks.toByteArray());
        }
        byte[] tag = new byte[digest.length + 1];
        tag[0] = prefix;
        System.arraycopy(digest, 0, tag, 1, digest.length);
        return Base64.getUrlEncoder().encodeToString(tag);
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
