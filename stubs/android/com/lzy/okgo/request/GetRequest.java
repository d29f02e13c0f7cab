// Stand-in for OkGo's GetRequest (com.lzy.okgo.request): a GET of one URL, run on OkGo's OkHttp client.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A new call for this URL; from > 0 asks the server for the bytes from that offset on.
     */
    public Call newCall(long from) {
        Request.Builder builder = new Request.Builder().url(url);
        if (from > 0) builder.header("Range", "bytes=" + from + "-");
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }
}
