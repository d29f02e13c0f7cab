package com.lanrario.yikaotianxia.util;

import android.text.Html;

public class HtmlToTextUtil {

    /**
     * The plain text of an HTML fragment: tags dropped, entities decoded, images left out.
     */
    public static String getTextFromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replace("\uFFFC", "").trim();
    }
}
