/*
 * Binds news-style items into list rows. Glide loads each item's photo into the image view, and
 * two text views show the title and the name of the item's information type.
 */
package com.lanrario.yikaotianxia.push;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.model.ZiXunModel;

import java.util.List;

public class PushAdapter extends BaseQuickAdapter<ZiXunModel,BaseViewHolder> {



    public PushAdapter(int layoutResId, List<ZiXunModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunModel item) {
        // Glide is bound to the adapter's context, so the image load follows that context's
        // lifecycle.
        Glide.with(mContext).load(item.getPhoto()).into((ImageView) helper.getView(R.id.zixun_iv));
        helper.setText(R.id.zixun_title_tv,item.getTitle());
        helper.setText(R.id.zixun_guanzhu_tv,item.getYkInformationType().getName());
    }
}
