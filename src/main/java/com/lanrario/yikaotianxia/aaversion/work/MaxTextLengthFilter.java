/*
 * Caps an EditText's content at mMaxLength (2000) characters and rejects any insertion that
 * matches the emoji pattern, showing a toast in either case. When an insertion only partly fits,
 * it is cut to the space left without splitting a surrogate pair.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.text.InputFilter;
import android.text.Spanned;

import com.lanrario.yikaotianxia.util.MyToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaxTextLengthFilter implements InputFilter {


    private int mMaxLength = 2000;
    /**
     * This is recomputed at the start of every filter call, so it holds no state between edits.
     */
    int keep;

    Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 剩余可输入的字数
        keep = mMaxLength - (dest.length() - (dend - dstart));
        Matcher emojiMatcher = emoji.matcher(source);
        // One match anywhere in the inserted text rejects the whole insertion, even if the rest
        // would fit.
        if (emojiMatcher.find()) {
            MyToastUtil.showShort("不能包含表情或者特殊字符");
            return "";
        }
        if (keep <= 0) {
            MyToastUtil.showShort("最多输入" + mMaxLength + "字");
            return "";
        } else if (keep >= end - start) {
            //字数没有超出最大范围
            return null;
        } else {

            //字数超出最大范围，截断时不拆开代理对

            keep += start;
            // If the last kept char is a high surrogate, the cut moves back one so the pair is not
            // split. If that leaves nothing, the insertion is dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }

    }
}
