package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Reads a multipart/form-data body: text parts into params, the first file part's bytes returned. */
final class Multipart {
    private Multipart() {
    }

    static byte[] parse(String contentType, byte[] body, Map<String, String> params) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] mark = boundary.getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int headerStart = start + mark.length + 2;
            int next = indexOf(body, mark, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2;
            String name = value(headers, "name=\"");
            if (headers.contains("filename=\"")) {
                if (file == null) {
                    file = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
                }
            } else if (name != null) {
                params.put(name, new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return file;
    }

    private static String value(String headers, String prefix) {
        int i = headers.indexOf(prefix);
        return i < 0 ? null : headers.substring(i + prefix.length(), headers.indexOf('"', i + prefix.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
