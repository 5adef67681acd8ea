/*
 * Stand-in for the app's backend (test class path only): the shared base of the backend
 * stand-in's route groups — registering handlers by "METHOD path" and finding the session user.
 */
package stubs;

import java.util.Map;

import stubs.Model.User;

/** Base of a group of routes. A handler returns a JSON-able object (HTTP 200) or a MockResponse. */
abstract class Routes {

    interface Handler {
        Object handle(StubRequest r);
    }

    /** Answer of a session call whose user is unknown or signed in on another device. */
    static final String LOGOUT = "Logout";

    final BackendState st;

    Routes(BackendState st) {
        this.st = st;
    }

    abstract void register(Map<String, Handler> routes);

    /**
     * The user a call is made for: the userId (or _id) it names. Null when that user is unknown,
     * or when the user has since signed in on another device (the call then answers "Logout").
     */
    User session(StubRequest r) {
        String id = r.param("userId", "_id");
        User u = id == null ? null : st.users.get(id);
        if (u == null) return null;
        String device = r.param("deviceToken");
        if (device != null && u.deviceToken != null && !device.equals(u.deviceToken)) return null;
        return u;
    }

    /** The user signed in on the calling device, for calls that name no user. */
    User deviceUser(StubRequest r) {
        String device = r.param("deviceToken");
        String id = device == null ? null : st.deviceUser.get(device);
        return id == null ? null : st.users.get(id);
    }

    static int intOf(Double d, int fallback) {
        return d == null ? fallback : (int) Math.round(d);
    }
}
