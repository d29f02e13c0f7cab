/*
 * Builds fresh Glide options that show the no_banner drawable while loading, when the model is
 * null, and when loading fails.
 */
package com.lanrario.yikaotianxia.util;

import com.bumptech.glide.request.RequestOptions;
import com.lanrario.yikaotianxia.R;

public class HsOptionUtil {

    public static RequestOptions getDefaultOption() {
        return new RequestOptions()
                .placeholder(R.drawable.no_banner)
                .fallback(R.drawable.no_banner)
                .error(R.drawable.no_banner);
    }
}
