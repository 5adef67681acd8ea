/*
 * Stand-in for the app's backend (test class path only): small helpers that build the JSON
 * answers of the backend stand-in (ordered maps written by Gson).
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/** JSON building helpers. */
final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** An ordered JSON object from alternating keys and values. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** A successful answer: status and success true, the message, then the given fields. */
    static Map<String, Object> ok(String msg, Object... keyValues) {
        Map<String, Object> m = obj("status", true, "success", true, "msg", msg);
        m.putAll(obj(keyValues));
        return m;
    }

    /** A refused answer, as the screens read it: status/success false and the message in
     *  msg, error.msg and payload.msg. */
    static Map<String, Object> fail(String msg) {
        return obj("status", false, "success", false, "msg", msg, "message", msg,
                "error", obj("msg", msg), "payload", obj("msg", msg));
    }

    static String write(Object o) {
        return GSON.toJson(o);
    }
}
