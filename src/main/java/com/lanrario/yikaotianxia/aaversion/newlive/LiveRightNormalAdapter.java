/*
 * Binds String items to rows of the given layout but sets no view in convert, so every row shows
 * only the layout's own content.
 */
package com.lanrario.yikaotianxia.aaversion.newlive;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveRightNormalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LiveRightNormalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
