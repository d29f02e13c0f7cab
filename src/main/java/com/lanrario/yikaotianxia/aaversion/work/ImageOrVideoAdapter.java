/*
 * Binds rows of CustomSelectBean attachments into a list. A video row shows its play marker and a
 * thumbnail taken from a frame of the video. An image row loads the URL straight into the rounded
 * image and hides the marker. Each row's delete icon is registered for item-child click callbacks.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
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

import java.security.MessageDigest;

public class ImageOrVideoAdapter extends BaseQuickAdapter<CustomSelectBean, BaseViewHolder> {
    public ImageOrVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomSelectBean item) {
        RoundedImageView image = helper.getView(R.id.item_image);
        View view = helper.getView(R.id.item_video_iv);
        if (item.isVideo){
            //说明是视频
            view.setVisibility(View.VISIBLE);
            // Frame time 1 is in microseconds, so the thumbnail is the frame at the very start of
            // the video.
            loadVideoScreenshot(mContext, item.url, image, 1);
        }else {
            Glide.with(mContext).load(item.url).into(image);
            view.setVisibility(View.GONE);
        }
        // Only the delete icon is registered, so a tap on the thumbnail itself raises no child
        // click.
        helper.addOnClickListener(R.id.item_delete_iv);

    }
    /**
     * 用Glide加载视频指定时间点的帧作为缩略图
     * @param context
     * @param path：视频的路径
     * @param img：显示缩略图的控件
     * @param frameTime：取帧的时间点
     */
    public static void loadVideoScreenshot(Context context, String path, ImageView img, long frameTime) {
        // Glide's frameOf takes the time in microseconds; OPTION_CLOSEST picks the frame nearest
        // to that time rather than the nearest sync frame.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTime);
        requestOptions.set(VideoDecoder.FRAME_OPTION,
                MediaMetadataRetriever
                        .OPTION_CLOSEST);
        // The transformation returns the bitmap unchanged; its part in the disk-cache key is the
        // package name plus "RotateTransform".
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool BitmapPool, @NonNull Bitmap toTransfrom, int outWidth, int outHeight) {
                return toTransfrom;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The memory cache is skipped, so each bind loads the frame again through Glide's other
        // caches or the source.
        Glide.with(context)
                .load(path)
                .skipMemoryCache(true)
                .apply(requestOptions)
                .into(img);
    }
}
