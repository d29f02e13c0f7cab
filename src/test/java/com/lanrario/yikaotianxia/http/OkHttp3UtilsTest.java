/*
 * Checks that OkHttp3Utils sends a form POST and reports back on the Android main thread. A
 * MockWebServer answers one request, and its base URL is handed over through the yk.api.url system
 * property. The test loop pumps the main looper until the listener fires. The assertions then show
 * that the request reached the local server's /YK/ path, even though the caller passed a different
 * host.
 */
package com.lanrario.yikaotianxia.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class OkHttp3UtilsTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The /YK/ prefix matters: the asserted request path keeps everything after the host, so
        // the caller's host is swapped for this one while the path is kept.
        System.setProperty("yk.api.url", server.url("/YK/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps later tests from sending to a server that has already been
        // shut down.
        System.clearProperty("yk.api.url");
        server.shutdown();
    }

    @Test
    public void postsFormToTheSettingsHostAndAnswersOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", "3");
        params.put("area", "北京");
        // Slot 0 holds the body or the failure marker, and slot 1 holds whether the callback ran
        // on the main looper. The array lets the anonymous listener write results back.
        final Object[] answer = new Object[2];

        OkHttp3Utils.sendPostRequest("https://www.app-host.example/YK/api/ykGoods/list", params, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                answer[0] = result;
                answer[1] = Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void onFilure(Call call) {
                answer[0] = "failure";
            }
        });
        // Up to 250 rounds of 20 ms, about five seconds. Each round idles the main looper, because
        // callbacks posted to it only run when the test lets it run.
        for (int i = 0; i < 250 && answer[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("{\"code\":0}", answer[0]);
        assertTrue((Boolean) answer[1]);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/YK/api/ykGoods/list", request.getPath());
        // LinkedHashMap keeps insertion order, so the body lists id before area, and the Chinese
        // value is percent-encoded as UTF-8.
        assertEquals("id=3&area=%E5%8C%97%E4%BA%AC", request.getBody().readUtf8());
    }
}
