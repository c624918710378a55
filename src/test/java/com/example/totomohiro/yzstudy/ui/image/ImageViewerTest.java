/*
 * Tests the two image viewers under Robolectric. Both the paged ShowImageActivity and the single
 * ShowImgActivity must hand the url extra to Glide, and the paged one's download button must
 * report success only once the copied file is on disk. The download test serves the image from a
 * local HttpServer and counts the viewer's own requests. It holds the second one on a latch, so
 * the test can see that no toast appears while the copy is still pending. What Glide was asked to
 * load is read back by reflection in loaded.
 */
package com.example.totomohiro.yzstudy.ui.image;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    private static final String URL = "http://api.study.example/cert-file/download?fileUrl=hw/1.png";

    /** The address Glide was asked to load into the view (its request is the view's tag). */
    private static Object loaded(ImageView view) throws Exception {
        // getDeclaredField sees only fields declared on the tag's own class, so this throws
        // NoSuchFieldException if model is inherited; a view with no tag gives a
        // NullPointerException.
        Field model = view.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(view.getTag());
    }

    @Test
    public void eachViewerShowsTheImageItIsGiven() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("url", URL);
        ShowImageActivity pages = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ViewPager pager = pages.findViewById(R.id.viewpager);
        // One url extra makes a single page, so the counter below reads 1/1.
        assertEquals(1, pager.getAdapter().getCount());
        PhotoFragment page = (PhotoFragment) pages.getSupportFragmentManager().getFragments().get(0);
        assertEquals(URL, page.getArguments().getString("url"));
        assertEquals(URL, loaded(page.mPhotoView));
        assertEquals("1/1", ((TextView) pages.findViewById(R.id.tv_num)).getText().toString());

        intent = new Intent(RuntimeEnvironment.getApplication(), ShowImgActivity.class).putExtra("url", URL);
        ShowImgActivity single = Robolectric.buildActivity(ShowImgActivity.class, intent).setup().get();
        assertEquals(URL, loaded((ImageView) single.findViewById(R.id.showImage)));
    }

    @Test
    public void downloadSaysSavedOnlyOnceTheFileIsWritten() throws Exception {
        // The viewer fetches the image twice (to decode it, then to copy it); the second answer
        // waits until the test lets it go.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        CountDownLatch copy = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system choose a free port, read back through getAddress when the url is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/1.png", exchange -> {
            try {
                // The page's own image load (Glide) asks for identity encoding and is not counted.
                if (!exchange.getRequestHeaders().containsKey("Accept-Encoding") && asked.incrementAndGet() == 2) {
                    copy.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and still sends the answer.
                Thread.currentThread().interrupt();
            }
            // The length is declared up front, so the client reads exactly these bytes.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                    .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/1.png");
            ShowImageActivity pages = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
            pages.findViewById(R.id.downloadImage).performClick();
            long deadline = System.currentTimeMillis() + 10000;
            // Polls for up to ten seconds until the viewer has made its second fetch, which is now
            // parked on the latch.
            while (asked.get() < 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(5);
            }
            // Runs all queued main-thread work, so a toast posted too early would already be
            // visible here.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getLatestToast());

            // Lets the held answer go; the loop then keeps draining the main looper until a toast
            // appears or the same deadline passes.
            copy.countDown();
            while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertEquals("图片已保存到本地", ShadowToast.getTextOfLatestToast());
            // Exactly one file must be in the xczf folder of external storage, byte for byte what
            // the server sent.
            File[] saved = new File(Environment.getExternalStorageDirectory(), "xczf").listFiles();
            assertEquals(1, saved.length);
            assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
            // From Android 4.4 on only the system may send the media-mounted broadcast.
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                assertNotEquals(Intent.ACTION_MEDIA_MOUNTED, sent.getAction());
            }
        } finally {
            // Stops the server at once even when an assertion has failed, freeing the port.
            server.stop(0);
        }
    }
}
