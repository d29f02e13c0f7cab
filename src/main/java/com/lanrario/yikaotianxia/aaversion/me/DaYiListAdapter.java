/*
 * Fills each row of a question-and-answer list from a row bean: a title, one line of question or
 * answer text, and one preview image. The preview comes from the first comma-separated entry of
 * the row's content field. Entries containing "jpg" or "png" load as images. Any other entry goes
 * through loadVideoScreenshot, which asks Glide to decode one frame of a video. Rows with no
 * content get a placeholder.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.work.MineDaYiBean;

import java.security.MessageDigest;

/**
 * Rows are bound by the base adapter's convert callback, and the item layout is supplied through
 * the constructor.
 */
public class DaYiListAdapter extends BaseQuickAdapter<MineDaYiBean.RowsBean, BaseViewHolder> {
    public DaYiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineDaYiBean.RowsBean item) {
        // A null row leaves the recycled view showing whatever it displayed before.
        if (item == null) {
            return;
        }
        String wentiName = item.getWentiName();
        if (!TextUtils.isEmpty(wentiName)) {
            helper.setText(R.id.item_title_tv, wentiName);
        } else {
            // Blank strings are set explicitly so a recycled row never keeps the previous item's
            // text.
            helper.setText(R.id.item_title_tv, "");
        }
        String wentiMiaoshu = item.getWentiMiaoshu();
        if (!TextUtils.isEmpty(wentiMiaoshu)) {
            helper.setText(R.id.item_wenti_tv, "问题标题:" + wentiMiaoshu);
        } else {
            helper.setText(R.id.item_wenti_tv, "");
        }
        String dayiContent = item.getDayiContent();
        if (!TextUtils.isEmpty(dayiContent)) {
            helper.setText(R.id.item_wenti_tv, "老师回答:" + dayiContent);
        }
        RoundedImageView mIv = helper.getView(R.id.item_iv);
        String wentiContent = item.getWentiContent();
        if (!TextUtils.isEmpty(wentiContent)) {
            if (wentiContent.contains(",")) {
                // Only the first entry is previewed: "a.jpg,b.mp4" yields "a.jpg" and loads as an
                // image.
                String path = wentiContent.split(",")[0];
                // The match is a plain substring test anywhere in the path, not an extension
                // check, so "x.png?v=1" still counts as an image.
                if (path.contains("jpg") || path.contains("png")) {
                    Glide.with(mContext).load(path).into(mIv);
                } else {
                    // Non-image entries are treated as videos and show their frame at time 0.
                    loadVideoScreenshot(mContext, path, mIv, 0);
                }
            } else {
                if (wentiContent.contains("jpg") || wentiContent.contains("png")) {
                    Glide.with(mContext).load(wentiContent).into(mIv);
                } else {
                    loadVideoScreenshot(mContext, wentiContent, mIv, 0);
                }
            }
        } else {
            // Clearing first cancels any load still pending for this recycled view, which could
            // otherwise finish later and replace the placeholder.
            Glide.with(mContext).clear(mIv);
            mIv.setImageResource(R.drawable.res_placeholder);
        }
    }


    /**
     * 加载视频截图
     *
     * @param frameTimeMicros 抓取的时间点(微秒)
     */
    public static void loadVideoScreenshot(Context context, String uri, ImageView imageView, long frameTimeMicros) {
        // 请求选项
        RequestOptions requestOptions = RequestOptions
                .frameOf(frameTimeMicros);
        // OPTION_CLOSEST asks the retriever for the frame nearest the requested time rather than
        // the nearest sync frame.
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);

        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key depends only on the package name, so it is identical for every video
                    // and frame time; getBytes with a charset name throws a checked exception,
                    // hence the catch.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // The bitmap passes through unchanged.
                return toTransform;
            }
        });

        // 缩略图的请求
        Glide.with(context)
                .load(uri)
                .skipMemoryCache(true)
                .apply(requestOptions)
                .into(imageView);
    }
}
