/*
 * Checks how MyHttpCallBack sorts Retrofit outcomes into its two callbacks, passing null as the
 * Call in every test. The anonymous subclass records what reaches it in seen, so each test can
 * assert which path ran and that the other did not.
 */
package com.lanrario.yikaotianxia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MyHttpCallBackTest {

    /**
     * Slot 0 holds the success result, slot 1 the fail error's name and slot 2 the fail message; a
     * null slot means that callback never ran.
     */
    private final String[] seen = new String[3];

    private final MyHttpCallBack<String> callBack = new MyHttpCallBack<String>() {
        @Override
        public void onSuccess(Call<String> call, Object result) {
            seen[0] = (String) result;
        }

        @Override
        public void onFail(Call<String> call, MyHttpCallBack.Error error, String msg) {
            seen[1] = error.name();
            seen[2] = msg;
        }
    };

    @Test
    public void successHandsOnTheBody() {
        callBack.onResponse(null, Response.success("body"));
        assertEquals("body", seen[0]);
        assertNull(seen[1]);
    }

    @Test
    public void failedCallIsAFail() {
        callBack.onFailure(null, new IOException("no network"));
        assertNull(seen[0]);
        assertEquals(MyHttpCallBack.Error.Internet.name(), seen[1]);
        assertEquals("no network", seen[2]);
    }

    @Test
    public void non2xxIsAFail() {
        // A 500 response with a plain-text body goes to onFail as Server, not to onSuccess.
        callBack.onResponse(null, Response.<String>error(500, ResponseBody.create(MediaType.get("text/plain"), "x")));
        assertNull(seen[0]);
        assertEquals(MyHttpCallBack.Error.Server.name(), seen[1]);
    }
}
