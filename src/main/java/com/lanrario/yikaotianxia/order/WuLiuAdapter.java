/*
 * Renders logistics tracking events as timeline rows, each showing a timestamp and a description.
 * Any mobile-style phone numbers inside a description are coloured with spans. The first data row
 * hides its upper connector line and uses a distinct marker icon, so the timeline starts there.
 * getPhoneNumbers supplies the comma-joined numbers that convert then locates in the text.
 */
package com.lanrario.yikaotianxia.order;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WuLiuAdapter extends BaseQuickAdapter<WuLiuBean.DataBean, BaseViewHolder> {


    public WuLiuAdapter(int layoutResId, List<WuLiuBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuBean.DataBean item) {
        if (item != null) {
            int adapterPosition = helper.getAdapterPosition();
            // Position 1, not 0, is the first data row because WuliuDetailsActivity adds a header
            // view at position 0. Rows are recycled, so the else branch must restore the visible
            // line and the default icon.
            if (adapterPosition == 1) {
                helper.getView(R.id.wuliu_item_top_line).setVisibility(View.INVISIBLE);
                helper.getView(R.id.wuliu_item_center_iv).setBackgroundResource(R.mipmap.ic_wl_now);
            } else {
                helper.getView(R.id.wuliu_item_top_line).setVisibility(View.VISIBLE);
                helper.getView(R.id.wuliu_item_center_iv).setBackgroundResource(R.mipmap.ic_wl_last);
            }
            String time = item.getTime();
            if (!TextUtils.isEmpty(time)) {
                helper.setText(R.id.wuliu_item_time_tv, time);
            } else {
                // An empty time is set explicitly so a recycled row does not keep the previous
                // item's time.
                helper.setText(R.id.wuliu_item_time_tv, "");
            }
            String context = item.getContext();
            if (!TextUtils.isEmpty(context)) {
                String phoneNumbers = getPhoneNumbers(context);
                if (!TextUtils.isEmpty(phoneNumbers)) {
                    String[] split = phoneNumbers.split(",");
                    SpannableString spannableString = new SpannableString(context);
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        // Splitting on the number and taking the first piece gives the text before
                        // its first occurrence, so its length is the span start. For example,
                        // 'call 13812345678 now' gives the prefix 'call ' of length 5 and a span
                        // over 5..16. A number listed twice colours that same first occurrence
                        // again.
                        String s1 = context.split(s, -1)[0];
                        int length = s1.length();
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#c5a751"));
                        spannableString.setSpan(foregroundColorSpan, length, length + s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    helper.setText(R.id.wuliu_item_tv2, spannableString);
                } else {
                    helper.setText(R.id.wuliu_item_tv2, context);
                }
            } else {
                helper.setText(R.id.wuliu_item_tv2, "");
            }
        }
    }

    public static String getPhoneNumbers(String content) {
        // Matches 11 digits that start with 1 followed by 3, 5 or 8, optionally preceded by 86.
        // The lookarounds reject matches that sit inside a longer run of digits.
        Pattern pattern = Pattern.compile("(?<!\\d)(?:(?:1[358]\\d{9})|(?:861[358]\\d{9}))(?!\\d)");
        Matcher matcher = pattern.matcher(content);
        StringBuffer bf = new StringBuffer(64);
        while (matcher.find()) {
            bf.append(matcher.group()).append(",");
        }

        // Drops the trailing comma. With no matches the buffer stays empty and an empty string is
        // returned, which convert treats as plain text.
        int len = bf.length();
        if (len > 0) {
            bf.deleteCharAt(len - 1);
        }
        return bf.toString();
    }
}
