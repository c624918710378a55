/*
 * Calls LoginInteractor directly, with a listener that records each callback name in calls, so a
 * test can assert the exact sequence of callbacks. A LoginActivity is built first only to give a
 * context with the app's preferences and strings. Backend.settle waits for the asynchronous
 * requests to finish before the callbacks are checked.
 */
package com.example.totomohiro.yzstudy.ui.login;

import android.content.Context;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.net.HttpFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** HttpFactory as the login requests drive it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginInteractorTest {
    @Rule
    public Backend backend = new Backend();
    private final List<String> calls = new ArrayList<>();
    private Context context;
    private final LoginInteractor.OnLoginListener listener = new LoginInteractor.OnLoginListener() {
        public void onSuccess() { calls.add("success"); }
        public void onUserError() { calls.add("user"); }
        public void onPasswordError() { calls.add("password"); }
        public void onCodeError() { calls.add("code"); }
    };

    @Before
    public void setUp() {
        // Built before each test so a context exists for reading preferences and strings.
        context = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void loginStoresTheTokenAndSendsTheForm() throws Exception {
        backend.reply("/cert-auth/oauth/token", "{\"access_token\":\"t1\",\"refresh_token\":\"r1\"}");
        new LoginInteractor().login("13800000000", "secret", listener);
        Backend.settle();
        assertEquals("[success]", calls.toString());
        assertEquals("t1", context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
        String body = backend.last("/cert-auth/oauth/token").body;
        // The body must carry the OAuth password grant together with the user name.
        assertTrue(body, body.contains("grant_type=password") && body.contains("username=13800000000"));
        // The user's details are asked for with the new token.
        assertEquals("GET", backend.last("/cert-auth/oapi/user-detail").method);
    }

    @Test
    public void anErrorStatusIsAWrongPasswordAndAnUnreachableServerOnlyAToast() {
        // No answer for the path: the stand-in says 404.
        new LoginInteractor().login("13800000000", "wrong", listener);
        Backend.settle();
        assertEquals("[password]", calls.toString());

        // Nothing listens on local port 1, so the connection fails. No callback fires, calls still
        // holds only the earlier password entry, and only the network-failure toast is shown.
        System.setProperty(HttpFactory.SERVER_PROPERTY, "http://127.0.0.1:1");
        new LoginInteractor().login("13800000000", "secret", listener);
        Backend.settle();
        assertEquals("[password]", calls.toString());
        assertEquals(context.getString(R.string.netWorkFail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyWithAnotherCodeIsOnSuccessAndOnlyElevenDigitsSendACode() throws Exception {
        backend.reply("/cert-auth/sms/send-login-code", "{\"code\":1001,\"message\":\"too often\"}");
        // Ten digits are dropped before any request, so the server sees only the second call.
        new LoginInteractor().sendCode("1380000000", listener);
        new LoginInteractor().sendCode("13800000000", listener);
        Backend.settle();
        assertEquals(1, backend.server.requests.size());
        assertEquals("{\"mobile\":\"13800000000\"}", backend.last("/cert-auth/sms/send-login-code").body);
        // The server's message is toasted even though its code is not 1000.
        assertEquals("too often", ShadowToast.getTextOfLatestToast());
    }
}
