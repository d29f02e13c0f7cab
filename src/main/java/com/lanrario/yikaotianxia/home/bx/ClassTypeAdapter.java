/*
 * Fills one row of a class list from a ClassDetailsBean: title, cover image, price, follower
 * count, a tag chosen by the item's type and an optional offer line. Because rows are recycled,
 * each field is either set or explicitly reset on every bind. The title is the one exception: it
 * keeps its old text when the new one is empty.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkAuthorBean;
import com.lanrario.yikaotianxia.home.kc.ClassDetailsBean;
import com.lanrario.yikaotianxia.util.HsOptionUtil;

public class ClassTypeAdapter extends BaseQuickAdapter<ClassDetailsBean, BaseViewHolder> {
    public ClassTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean item) {
        // A null item leaves the recycled row exactly as it was.
        if (item == null) {
            return;
        }
        TextView tvTitle = helper.getView(R.id.item_class_title_tv);
        String title=item.getTitle();
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        String photo1 = item.getPhoto();

        // The value from getPhoto1 is preferred; the one from getPhoto is only the fallback.
        String thumb=item.getPhoto1();
        double price = item.getPrice();
        // If both images are empty, the image view is cleared.
        // An empty title leaves the previous title in place.
        if (!TextUtils.isEmpty(thumb)){
            Glide.with(mContext).load(thumb).apply(HsOptionUtil.getDefaultOption()).into((RoundedImageView) helper.getView(R.id.item_class_iv));
        }else if(!TextUtils.isEmpty(photo1)) {
            Glide.with(mContext).load(photo1).apply(HsOptionUtil.getDefaultOption()).into((RoundedImageView) helper.getView(R.id.item_class_iv));
        }else {
            Glide.with(mContext).clear((RoundedImageView) helper.getView(R.id.item_class_iv));
        }
        //价格
        helper.setText(R.id.item_class_price_tv,""+price);
        //关注人数
        helper.setText(R.id.item_class_buy_tv,""+item.getBuyNum()+"人关注");
        int type=item.getType();

        // Type 1 shows the class label, 2 the lecturer and 3 the author. Any other type leaves the
        // tag line empty.
        helper.setText(R.id.item_class_type_tv,"");
        switch (type){
            //班型
            case 1:
                String banXin=item.getBanxin();
                if (!TextUtils.isEmpty(banXin)){
                    //标签
                    helper.setText(R.id.item_class_type_tv,banXin);
                }
                break;
            case 2:
                YkAuthorBean teacher=item.getYkAuthor();
                if (teacher!=null){
                    helper.setText(R.id.item_class_type_tv,"讲师: "+teacher.getAuthorName());
                }
                break;
            case 3:
                YkAuthorBean teacher2=item.getYkAuthor();
                if (teacher2!=null){
                    helper.setText(R.id.item_class_type_tv,"作者: "+teacher2.getAuthorName());
                }
                break;
        }
        String mjStr = item.getPreferential();
        TextView tvMj = helper.getView(R.id.item_class_mj_tv);
        // The offer line and the title share space: with no offer, the title may use two lines and
        // the offer view is hidden; with an offer, the title is cut to one line and the offer text
        // is shown. Both branches set maxLines and visibility, so a recycled row does not keep the
        // old state.
        if (TextUtils.isEmpty(mjStr)) {
            tvTitle.setMaxLines(2);
            tvMj.setVisibility(View.GONE);
        } else {
            tvTitle.setMaxLines(1);
            tvMj.setVisibility(View.VISIBLE);
            tvMj.setText(mjStr);
        }
    }
}
