package com.example.totomohiro.yzstudy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.net.HttpFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.StubServer;

import static org.junit.Assert.assertFalse;

/**
 * The app's start command. Robolectric is its host here:
 * <pre>mvn -q test -Dtest=Start -Drobolectric.graphicsMode=NATIVE [-Dstart.activity=ui.open.FirstOpenActivity]</pre>
 * brings up the backend stand-in (stubs/server) on 127.0.0.1 with the sample data in stubs/data,
 * points the app's server setting at it, launches an activity of the manifest as on a first launch
 * (the consent screen, a launcher, unless start.activity names another, relative to the package),
 * lets its requests finish, prints the texts of its visible views and, with native graphics, writes
 * the screen to target/start.png. Only the start command runs it: its name is not a test's.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(Paths.get("stubs", "data"));
        System.setProperty(HttpFactory.SERVER_PROPERTY, server.url());
        try {
            String name = RuntimeEnvironment.getApplication().getPackageName() + "."
                    + System.getProperty("start.activity", "ui.open.LimitsOfAuthorityActivity");
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), name);
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().windowFocusChanged(true).get();
            Backend.settle();

            View screen = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(screen, texts);
            System.out.println("== " + name + "\n" + texts);
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                Path png = Files.createDirectories(Paths.get("target")).resolve("start.png");
                try (OutputStream out = Files.newOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("== screen: " + png.toAbsolutePath());
            }
            assertFalse(name + " closed at once", activity.isFinishing());
        } finally {
            server.stop();
            System.clearProperty(HttpFactory.SERVER_PROPERTY);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
