/*
 * The start command (mvn -Pstart test -Dsteps=FILE): the device stand-in. Starts the backend
 * stand-in on 127.0.0.1, points the app's settings at it, launches the app as Android does (the
 * manifest's Application, then its launcher activity) under Robolectric, and plays the steps file
 * (see Device); with no steps file it prints the first screen. In a step, {otp} stands for the
 * code of the last OTP text message that the phone received.
 */
package stubs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The code of the last OTP text message the backend sent to this phone ("" before any). */
    static String lastOtp(BackendStub backend) {
        StubRequest sent = backend.lastRequest("v2/users/sendOTP");
        String otp = sent == null ? null : backend.lastOtp(sent.param("mobile"));
        return otp == null ? "" : otp;
    }

    @Test
    public void start() throws Exception {
        BackendStub backend = new BackendStub().start();
        backend.applyToSystemProperties();
        try {
            Device device = new Device(System.out, backend);
            device.launch();
            String steps = System.getProperty("steps", "");
            if (steps.isEmpty() || steps.startsWith("${")) {
                device.screen();
                return;
            }
            Path file = Paths.get(System.getProperty("ftl.cwd", "")).resolve(steps);
            List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
            for (String line : lines) {
                if (!line.trim().isEmpty() && !line.trim().startsWith("#")) System.out.println("> " + line.trim());
                device.run(line.replace("{otp}", lastOtp(backend)));
            }
        } finally {
            backend.shutdown();
        }
    }
}
