/*
 * Stand-in for the app's backend (test class path only): one request as the backend stand-in
 * sees it — method, path (without the "api/" prefix of the app's base URL), query and JSON body.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** A request as recorded and read by the stand-in. */
public final class StubRequest {

    public final String method;
    /** Path relative to the API root, e.g. "v2/users/sendOTP" or "twelvedata/time_series". */
    public final String path;
    public final Map<String, String> query;
    /** Raw body text ("" when there is none). */
    public final String bodyText;
    public final JsonObject body;

    StubRequest(RecordedRequest request) {
        this.method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        String p = url == null ? "" : String.join("/", url.pathSegments());
        if (p.startsWith("api/")) p = p.substring(4);
        this.path = p;
        Map<String, String> q = new LinkedHashMap<>();
        if (url != null) {
            for (String name : url.queryParameterNames()) q.put(name, url.queryParameter(name));
        }
        this.query = Collections.unmodifiableMap(q);
        this.bodyText = request.getBody().size() > 0 ? request.getBody().readUtf8() : "";
        JsonObject parsed = new JsonObject();
        if (!bodyText.isBlank()) {
            try {
                JsonElement e = JsonParser.parseString(bodyText);
                if (e.isJsonObject()) parsed = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: handlers see an empty body
            }
        }
        this.body = parsed;
    }

    /** First non-blank value among the given names, from the query or else the body. */
    public String param(String... names) {
        for (String n : names) {
            String v = query.get(n);
            if (v != null && !v.isBlank()) return v.trim();
        }
        for (String n : names) {
            JsonElement e = body.get(n);
            if (e != null && e.isJsonPrimitive()) {
                String v = e.getAsString();
                if (!v.isBlank()) return v.trim();
            }
        }
        return null;
    }

    /** Numeric parameter, or null when absent or not a number. */
    public Double number(String... names) {
        String v = param(names);
        if (v == null) return null;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Boolean parameter (true / "true" / 1). */
    public boolean flag(String name) {
        String v = param(name);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    /** A nested JSON object of the body, or an empty one. */
    public JsonObject object(String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query) + (bodyText.isEmpty() ? "" : " " + bodyText);
    }
}
