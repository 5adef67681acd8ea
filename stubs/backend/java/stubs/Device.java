/*
 * Device stand-in: plays the part of the phone for the start command (StartApp) and the tests. It
 * starts the app's launcher activity the way Android does, follows the activities the app starts and
 * finishes, and acts on the current window (taps, typing, back), letting the main looper and the
 * background calls settle after each step. Robolectric is the host; this is only its driver.
 */
package stubs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request intent of each activity on the stack that was started for a result. */
    private final Map<ActivityController<? extends Activity>, Intent> forResult = new IdentityHashMap<>();
    private Intent lastOutside;
    private Intent lastShare;
    private final PrintStream out;
    /** The server that another phone signs in at (step elsewhere). */
    private final BackendStub backend;

    public Device(PrintStream out, BackendStub backend) {
        this.out = out;
        this.backend = backend;
        // A real phone always has an Android id; Robolectric's starts empty.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2b8c0e9a7d4e31");
    }

    /** Starts the activity that the manifest names for MAIN/LAUNCHER. */
    public Activity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Starts the app's activity for an intent from outside (e.g. a link as its data), as Android does. */
    public Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no activity in the manifest for " + intent);
        // If several of the app's activities match, this starts the first one, whereas Android
        // would ask the user to pick one.
        intent.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
        start(intent);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // This empties the whole stack even without FLAG_ACTIVITY_NEW_TASK, which Android
            // needs before CLEAR_TASK takes effect. Other launch flags and launch modes are
            // ignored, so every start pushes a new instance.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
            } else if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the background calls settle, following started and finished activities. */
    public void settle() {
        int quiet = 0;
        long end = System.currentTimeMillis() + 15000;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // A device takes a moment to bring the new activity up; what the app posts meanwhile
                // (e.g. the rest of a sign-in saving the user) runs first.
                sleep(150);
                shadowOf(Looper.getMainLooper()).idle();
                boolean wantsResult = startedForResult(next);
                start(next);
                if (wantsResult) forResult.put(stack.get(stack.size() - 1), next);
                changed = true;
            } else if (next != null) {
                lastOutside = next;
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) lastShare = next.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            while (!stack.isEmpty() && current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                done.pause().stop().destroy();
                if (!stack.isEmpty()) deliverResult(done, stack.get(stack.size() - 1).get());
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle() || httpCallInFlight()) {
                quiet = 0;
            } else {
                quiet++;
            }
            if (!sleep(30)) return;
        }
    }

    private static boolean sleep(long ms) {
        try {
            Thread.sleep(ms);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Whether the app started this intent for a result (startActivityForResult with a request code). */
    private boolean startedForResult(Intent next) {
        if (current() == null) return false;
        for (IntentForResult r = shadowOf(current()).getNextStartedActivityForResult(); r != null;
                r = shadowOf(current()).getNextStartedActivityForResult()) {
            if (r.intent == next || r.intent.filterEquals(next)) return r.requestCode >= 0;
        }
        return false;
    }

    /** A finished activity that was started for a result hands its result to the activity below. */
    private void deliverResult(ActivityController<? extends Activity> done, Activity below) {
        Intent request = forResult.remove(done);
        if (request == null) return;
        shadowOf(below).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
    }

    /** The last intent the app started that goes outside the app (e.g. a share chooser), or null. */
    public Intent lastOutsideIntent() {
        return lastOutside;
    }

    /** OkHttp names a thread after the call it runs; the live-price socket's stays open and doesn't count. */
    private static boolean httpCallInFlight() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (!e.getKey().getName().startsWith("OkHttp http")) continue;
            boolean socket = false;
            for (StackTraceElement f : e.getValue()) socket |= f.getClassName().contains("RealWebSocket");
            if (!socket) return true;
        }
        return false;
    }

    /** Runs one command of a steps file. */
    public void run(String line) throws IOException {
        String l = line.trim();
        if (l.isEmpty() || l.startsWith("#")) return;
        String[] p = l.split("\\s+", 3);
        switch (p[0]) {
            case "tap": tap(l.substring(4).trim()); break;
            case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
            case "back": back(); break;
            case "wait": waitMs(Long.parseLong(p[1])); break;
            case "screen": screen(); break;
            case "shot": shot(p[1]); break;
            case "slide": slide(p[1]); break;
            case "launch": launch(); break;
            case "open": launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(p[1]))); break;
            case "grant": grant(p[1]); break;
            case "location": location(Double.parseDouble(p[1]), Double.parseDouble(p[2])); break;
            case "elsewhere": elsewhere(p[1]); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    public void tap(String target) {
        View v = find(target);
        if (v == null) throw new IllegalStateException("nothing to tap: " + target);
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        View taken = c != null && c.isClickable() ? c : v;
        // A disabled control, or a disabled parent that takes the tap, does nothing on a phone.
        if (!v.isEnabled() || !taken.isEnabled()) out.println("-- " + target + " is disabled");
        else taken.performClick();
        settle();
    }

    /** Slides a slide-to-act control to its end, as a finger's drag does; a locked one doesn't move. */
    public void slide(String id) {
        View v = find(id);
        if (v == null) throw new IllegalStateException("nothing to slide: " + id);
        try {
            if ((Boolean) v.getClass().getMethod("isLocked").invoke(v)) {
                out.println("-- " + id + " is locked");
            } else {
                Object listener = v.getClass().getMethod("getOnSlideCompleteListener").invoke(v);
                if (listener != null) {
                    for (Class<?> i : listener.getClass().getInterfaces()) {
                        for (java.lang.reflect.Method m : i.getMethods()) {
                            if (m.getName().equals("onSlideComplete")) m.invoke(listener, v);
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not a slide-to-act control: " + id, e);
        }
        settle();
    }

    public void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof TextView)) throw new IllegalStateException("no text field: " + id);
        // Any TextView is accepted, including one a phone's keyboard could not type into.
        v.requestFocus();
        ((TextView) v).setText(text);
        settle();
    }

    public void back() {
        Dialog d = topDialog();
        // This calls onBackPressed directly instead of sending a key event, so key listeners and
        // onKeyDown never see the back press.
        if (d != null) d.onBackPressed();
        else current().onBackPressed();
        settle();
    }

    /** Lets ms pass on the app's clock (timers, countdowns) and in real time (background calls). */
    public void waitMs(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
            settle();
        }
    }

    /** The user allows a permission (e.g. ACCESS_COARSE_LOCATION): it is granted, and the current
     *  activity's last request for it is answered. */
    public void grant(String permission) {
        String name = permission.contains(".") ? permission : "android.permission." + permission;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(name);
        ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
        if (asked != null && Arrays.asList(asked.requestedPermissions).contains(name)) {
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) results[i] = app.checkSelfPermission(asked.requestedPermissions[i]);
            current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
        settle();
    }

    /** The phone's last known position, as the platform's location service (network provider, switched on) has it. */
    public void location(double latitude, double longitude) {
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, l);
    }

    /** The user of that number (+91) signs in on another phone, with another device id, through the
     *  backend's sendOTP and verifyOTP, with the code that phone is sent. */
    public void elsewhere(String mobile) throws IOException {
        String phone = "other-phone-" + mobile;
        post("v2/users/sendOTP", Json.obj("isdCode", "+91", "mobile", mobile, "deviceToken", phone));
        out.println("-- " + mobile + " on another phone: " + post("v2/users/verifyOTP", Json.obj("isdCode", "+91",
                "mobile", mobile, "otp", backend.lastOtp(mobile), "deviceToken", phone)).get("msg"));
        settle();
    }

    private Map<?, ?> post(String path, Object body) throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.apiBaseUrl() + path)
                .post(okhttp3.RequestBody.create(Json.write(body), okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return Json.GSON.fromJson(response.body().string(), Map.class);
        }
    }

    /** The view with that id name (or visible text), waiting up to 10 s for a slow screen to show it. */
    public View find(String target) {
        View v = findNow(target);
        for (long end = System.currentTimeMillis() + 10000; v == null && System.currentTimeMillis() < end; v = findNow(target)) {
            settle();
        }
        return v;
    }

    private View findNow(String target) {
        List<View> roots = roots();
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(target, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View r : roots) {
            View v = id != 0 ? findShown(r, id) : null;
            if (v != null) return v;
            v = findText(r, target);
            if (v != null) return v;
        }
        return null;
    }

    private static View findShown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShown(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && !(v instanceof EditText)
                && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** The windows to search, the top one first: open dialogs, then the current activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).getWindow() != null) roots.add(shown.get(i).getWindow().getDecorView());
        }
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** Prints the current window's visible texts and view ids, open dialogs, and the last toast. */
    public void screen() {
        out.println("== " + (current() == null ? "(no activity)" : current().getClass().getSimpleName()));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog d : shown) {
            if (d.isShowing() && d.getWindow() != null) {
                out.println("-- dialog " + d.getClass().getSimpleName());
                dump(d.getWindow().getDecorView(), "  ");
            }
        }
        if (current() != null) dump(current().getWindow().getDecorView(), "  ");
        String toast = lastToast();
        if (toast != null) out.println("-- toast: " + toast);
        ClipData clip = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) out.println("-- clipboard: " + clip.getItemAt(0).getText());
        if (lastShare != null) out.println("-- share sheet: " + lastShare.getStringExtra(Intent.EXTRA_TEXT));
        out.flush();
    }

    public static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) text = texts(t.getView());
        return text;
    }

    /** Visible texts of the open dialogs and the current window, the top one first, joined by " | ". */
    public String screenTexts() {
        StringBuilder b = new StringBuilder();
        for (View r : roots()) collect(r, b);
        return b.toString();
    }

    /** All visible texts under a view, joined by " | ". */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (b.length() > 0) b.append(" | ");
            b.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    private void dump(View v, String indent) {
        if (!v.isShown()) return;
        String name = null;
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = null;
            }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadData() != null) {
            // The loaded page as its text, tags dropped.
            text = shadowOf((WebView) v).getLastLoadData().data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        }
        boolean hasText = text != null && text.length() > 0;
        if (name != null || hasText) {
            out.println(indent + (name != null ? "#" + name + " " : "") + v.getClass().getSimpleName()
                    + (hasText ? " \"" + text.toString().replace("\n", "\\n") + "\"" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }

    /** Saves a screenshot of the current window as PNG (needs native graphics). */
    public void shot(String file) throws IOException {
        View root = current().getWindow().getDecorView();
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream f = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("-- shot " + file + " (" + w + "x" + h + ")");
    }
}
