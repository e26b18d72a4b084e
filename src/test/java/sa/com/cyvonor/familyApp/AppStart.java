package sa.com.cyvonor.familyApp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start (README): the backend stand-in on this machine, then the app as Android starts it
 * (IGateApp, the launcher LandingActivity). Leaves target/start/screen.png, the screen the app
 * shows, and target/start/outbox.txt, what the stand-in has sent. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws IOException {
        Activity screen = Screens.follow(Screens.launch(), 2000);
        String email = System.getProperty("start.email");
        if (email != null) {
            screen = signIn(email, System.getProperty("start.password"));
            Screens.idle(3000);
        }

        File folder = new File("target/start");
        folder.mkdirs();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(folder, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(folder, "outbox.txt").toPath(), backend.outbox(), StandardCharsets.UTF_8);
        System.out.println("The app shows " + screen.getClass().getSimpleName() + ": target/start/screen.png");
    }
}
