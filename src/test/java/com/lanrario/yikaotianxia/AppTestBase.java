package com.lanrario.yikaotianxia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.api.MyLoginHttpUtil;
import com.lanrario.yikaotianxia.http.OkHttp3Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs the app's own code against a MockWebServer standing for the backend: each test puts the
 * answers it needs by path ("api/ykGoods/list"); other paths answer 404.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final MockWebServer server = new MockWebServer();
    protected final Map<String, String> answers = new ConcurrentHashMap<>();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath().replaceFirst("^/YK/", "").replaceFirst("\\?.*$", "");
                String body = answers.get(path);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("yk.api.url", server.url("/YK/").toString());
        resetRetrofit();
        SPUtils.getInstance().clear();
        // Screens of earlier tests are never destroyed: a fresh bus keeps them from answering events,
        // and ButterKnife's click debouncing, re-armed on the main looper, starts armed.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
    }

    @After
    public void stopServer() throws Exception {
        settle();
        System.clearProperty("yk.api.url");
        resetRetrofit();
        server.shutdown();
    }

    /**
     * Lets every request in flight end and its answer arrive. A screen closed before that, or a reply
     * reaching the next test's main looper, would see an answer no device gives it.
     */
    protected static void settle() throws Exception {
        for (Object client : new Object[]{getStatic(MyLoginHttpUtil.class, "mOkHttpClient"), getStatic(OkHttp3Utils.class, "client")}) {
            for (int i = 0; client != null && i < 250 && ((OkHttpClient) client).dispatcher().runningCallsCount() > 0; i++) {
                Thread.sleep(20);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Retrofit is built once per process: drop it so the next one reads this test's server. */
    private static void resetRetrofit() throws Exception {
        setStatic(MyLoginHttpUtil.class, "mRetrofit", null);
    }

    private static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Logs a user in as the app stores it. */
    protected static void logIn(int userId) {
        SPUtils.getInstance().put("yk_userId", userId);
        SPUtils.getInstance().put("yk_user", "{\"id\":" + userId + ",\"username\":\"u" + userId + "\",\"phone\":\"13800000001\"}");
    }

    /** Lets the main looper run (and answers arrive) until the condition holds, at most 5 s. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** Holds the answers to the given path ("api/" for all) until the returned latch is counted down. */
    protected CountDownLatch holdAnswers(String path) {
        Dispatcher answering = server.getDispatcher();
        CountDownLatch released = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/YK/" + path)) {
                    released.await(5, TimeUnit.SECONDS);
                }
                return answering.dispatch(request);
            }
        });
        return released;
    }

    /** Empty major and school-type lists, and a favourites answer with an error code and no rows. */
    protected void answerFavouritesWithAnError() {
        answers.put("api/ykSchoolZhuanye/list", "{\"code\":0,\"rows\":[]}");
        answers.put("api/ykSchoolLeixin/list", "{\"code\":0,\"rows\":[]}");
        answers.put("api/ykSchoolCollection/list", "{\"code\":1,\"msg\":\"系统繁忙\"}");
    }

    /** How many requests the app has sent to the given path ("api/ykCart/add"). */
    protected long requestCount(String path) {
        return requests.stream().filter(request -> request.getPath().startsWith("/YK/" + path)).count();
    }

    /** The last request the app sent to the given path ("api/ykCart/add"), or null. */
    protected RecordedRequest lastRequest(String path) {
        RecordedRequest found = null;
        for (RecordedRequest request : requests) {
            if (request.getPath().startsWith("/YK/" + path)) {
                found = request;
            }
        }
        return found;
    }
}
