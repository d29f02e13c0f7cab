/*
 * Binds one ClassKeChengBean course row: the cover image, the study minutes, the watched and total
 * video counts, and the title. A progress bar's width is scaled to the watched share of 130dp.
 * Three buttons are registered so that taps on them reach the adapter's item-child click listener,
 * which is set by whoever owns the adapter.
 */
package com.lanrario.yikaotianxia.study;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.model.ClassKeChengBean;

public class StudyItemAdapterNew extends BaseQuickAdapter<ClassKeChengBean, BaseViewHolder> {
    public StudyItemAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassKeChengBean item) {
        if (item != null) {
            // With no photo, the Glide request is cleared and the drawable removed, so a recycled
            // view neither shows another row's cover nor receives its pending load.
            String photo = item.getPhoto();
            if (!TextUtils.isEmpty(photo)) {
                RoundedImageView view = holder.getView(R.id.item_study_iv);
                Glide.with(mContext).load(photo).into(view);
            } else {
                RoundedImageView iv = holder.getView(R.id.item_study_iv);
                Glide.with(mContext).clear(iv);
                iv.setImageDrawable(null);
            }
            holder.setText(R.id.item_study_time_tv, "学习时间: " + item.getXuexitime() + "分钟");
            int yikannum = item.getYikannum();
            int videonum = item.getVideonum();
            holder.setText(R.id.learn_tv1, yikannum + "");
            holder.setText(R.id.learn_tv2, "/" + videonum);
            // Worked example: 5 watched of 20 gives 0.25 × dp2px(130); at 3x density that is 390
            // px × 0.25 = 97 px after the int cast. When watched exceeds total, including a total
            // of 0, the bar gets the full width, so the division runs only with a positive
            // divisor.
            if (yikannum > 0) {
                View view = holder.getView(R.id.item_study_color_v);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                if (yikannum <= videonum) {
                    double mi = (double)yikannum / videonum;
                    layoutParams.width = (int) (SizeUtils.dp2px(130) * mi);
                }else{
                    layoutParams.width = SizeUtils.dp2px(130);
                }
                view.setLayoutParams(layoutParams);
                view.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the bar's space in the layout and leaves its last width
                // unchanged.
                holder.getView(R.id.item_study_color_v).setVisibility(View.INVISIBLE);
            }

            String title = item.getTitle();
            // An empty title keeps whatever text the recycled view already shows.
            if (!TextUtils.isEmpty(title)){
                holder.setText(R.id.item_study_title_tv,title);
            }

            // Each registered id makes a tap on that button reach the item-child click listener
            // together with the row position.
            holder.addOnClickListener(R.id.st_kaisi);
            holder.addOnClickListener(R.id.st_jiaozuoye);
            holder.addOnClickListener(R.id.st_jiehuo);
        }
    }
}
