package com.example.totomohiro.yzstudy;

import android.os.Looper;

import com.example.totomohiro.yzstudy.net.HttpFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: the backend stand-in on 127.0.0.1 with an empty data folder, and the app's server
 * setting pointed at it. reply() gives a path its answer; settle() lets the app's requests finish
 * and their callbacks run.
 */
public class Backend extends ExternalResource {
    public StubServer server;
    private Path data;

    @Override
    protected void before() throws Exception {
        // Screens of earlier tests that never unregister would still answer this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        data = Files.createTempDirectory("backend");
        server = new StubServer(data);
        System.setProperty(HttpFactory.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        // Late replies and ButterKnife's click debounce, which a posted task lifts, stay in this test.
        settle();
        server.stop();
        System.clearProperty(HttpFactory.SERVER_PROPERTY);
        try (Stream<Path> files = Files.walk(data)) {
            files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Answers requests to path (e.g. "/cert-auth/oauth/token") with json. */
    public Backend reply(String path, String json) throws IOException {
        Path file = data.resolve(path.replaceAll("^/+", "") + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The last recorded request to path, or null. */
    public StubServer.Recorded last(String path) {
        StubServer.Recorded found = null;
        for (StubServer.Recorded recorded : server.requests) {
            if (recorded.path.replace("//", "/").equals(path)) {
                found = recorded;
            }
        }
        return found;
    }

    /** How many requests to path were recorded. */
    public long count(String path) {
        return server.requests.stream().filter(recorded -> recorded.path.replace("//", "/").equals(path)).count();
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    public static void settle() {
        try {
            Field field = HttpFactory.class.getDeclaredField("CLIENT");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            long deadline = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                if (client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
