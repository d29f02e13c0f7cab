/*
 * Checks the shared HTTP client's headers and the Retrofit base address it builds from the
 * `yk.api.url` system property. `send` pushes one request through the client to a local mock
 * server and returns what arrived. The stored `yk_userId` decides whether the user headers are
 * added. Because the Retrofit instance is kept in a static field, `tearDown` and the redirect test
 * clear it, so the property is read again.
 */
package com.lanrario.yikaotianxia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class MyLoginHttpUtilTest {

    /**
     * A one-call API used only to see which base URL and client Retrofit uses.
     */
    interface Ping {
        @POST("api/ping")
        Call<ResponseBody> postData();
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The stored-preference helper needs the application context before any value is put.
        Utils.init(RuntimeEnvironment.getApplication());
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the property and the cached Retrofit so later tests build against the default
        // address again.
        System.clearProperty("yk.api.url");
        resetRetrofit();
        server.shutdown();
    }

    /** The Retrofit is built once per process and reads the setting then, so it is dropped. */
    private static void resetRetrofit() throws Exception {
        // The field is static, so `set` is given a null target object.
        Field field = MyLoginHttpUtil.class.getDeclaredField("mRetrofit");
        field.setAccessible(true);
        field.set(null, null);
    }

    private RecordedRequest send() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // Closes the response at once; only the request as the server recorded it is of interest.
        MyLoginHttpUtil.getOkHttpClient().newCall(new Request.Builder().url(server.url("/x")).build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void userHeadersOnlyWithStoredUserId() throws Exception {
        // A stored user id of 0 counts as a guest, so no user id header is sent. The content type
        // is sent either way.
        SPUtils.getInstance().put("yk_userId", 0);
        RecordedRequest guest = send();
        assertNull(guest.getHeader("userId"));
        assertEquals("application/x-www-form-urlencoded", guest.getHeader("Content-Type"));

        SPUtils.getInstance().put("yk_userId", 42);
        RecordedRequest user = send();
        assertEquals("42", user.getHeader("userId"));
        assertEquals("android", user.getHeader("DEVICE-USER-AGENT"));
    }

    @Test
    public void settingRedirectsRetrofitThroughTheHeaderClient() throws Exception {
        resetRetrofit();
        // Set after the reset so that the next build picks it up. The `/YK/` prefix must stay in
        // front of each API path.
        System.setProperty("yk.api.url", server.url("/YK/").toString());
        SPUtils.getInstance().put("yk_userId", 5);
        server.enqueue(new MockResponse().setBody("{}"));

        MyHttpUtil.getApiClass(Ping.class).postData().execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("/YK/api/ping", request.getPath());
        // The user header proves the Retrofit calls go through the same header-adding client.
        assertEquals("5", request.getHeader("userId"));
    }
}
