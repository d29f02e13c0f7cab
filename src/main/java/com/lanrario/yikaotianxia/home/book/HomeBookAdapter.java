/*
 * Binds each BookDetailsBean in a list to one row built from the layout resource given to the
 * constructor, filling a rounded cover image, a category label, a price, a title, a follower count
 * and a five-icon star rating. BaseQuickAdapter calls convert with the row's holder each time it
 * binds a position. Rows are recycled, so each field either overwrites what the row showed for an
 * earlier item or deliberately leaves it. Images, including the star icons, are loaded through
 * Glide with the adapter's mContext, and text is set through the holder's setText.
 */
package com.lanrario.yikaotianxia.home.book;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkProfessionalBean;

/**
 * The layout passed in must hold views with ids book_iv, book_type_tv, book_price_tv,
 * book_title_tv, book_buy_tv and start_iv1 to start_iv5. convert casts book_iv to RoundedImageView
 * and the five stars to ImageView, so a layout with other view types there fails with a
 * ClassCastException on the first bind.
 */
public class HomeBookAdapter extends BaseQuickAdapter<BookDetailsBean, BaseViewHolder> {

    /**
     * layoutResId is handed straight to BaseQuickAdapter, which inflates it for each new row, and
     * no data list is given here.
     */
    public HomeBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A null item leaves the whole row as it was, and every empty field below but the photo and title also
     * keeps the view's current content.
     */
    @Override
    protected void convert(BaseViewHolder helper, BookDetailsBean item) {
        if (item != null) {
            //图片
            String photo = item.getPhoto();
            Log.e("han", "教材图==" + photo);
            // A non-empty photo string is passed to Glide unchanged, so it must be something Glide
            // can load, such as a URL or a file path.
            if (!TextUtils.isEmpty(photo)) {
                Glide.with(mContext)
                        .load(photo)
                        .into((RoundedImageView) helper.getView(R.id.book_iv));
            } else {
                // Clearing the Glide request before nulling the drawable stops a load started for
                // an earlier item on this recycled row from finishing later and putting that
                // item's cover back.
                RoundedImageView iv = helper.getView(R.id.book_iv);
                Glide.with(mContext).clear(iv);
                iv.setImageDrawable(null);
            }

            //类型
            YkProfessionalBean ykProfessional = item.getYkProfessional();
            if (ykProfessional != null) {
                String name = ykProfessional.getName();
                // The suffix depends only on getProItype: 0 gives the name plus "(统考)", and any
                // other value, for example 1 or 2, gives the name plus "(校考)". A null
                // ykProfessional skips this block, so the label stays as the row last showed it.
                if (ykProfessional.getProItype() == 0) {
                    helper.setText(R.id.book_type_tv, name + "(统考)");
                } else {
                    helper.setText(R.id.book_type_tv, name + "(校考)");
                }
            }
            //价格
            String price = item.getPrice();
            // The price text is shown exactly as received, with no formatting or currency sign
            // added here.
            if (!TextUtils.isEmpty(price)) {
                helper.setText(R.id.book_price_tv, price);
            }

            //标题
            String title = item.getTitle();
            if (!TextUtils.isEmpty(title)) {
                helper.setText(R.id.book_title_tv, title);
            } else {
                // Unlike the price, an empty title is written out as an empty string, so a
                // recycled row never keeps the previous item's title.
                helper.setText(R.id.book_title_tv, "");
            }
            //关注人数
            helper.setText(R.id.book_buy_tv, item.getBuyNum() + "人关注");
            //星级："1"~"5" 对应点亮的星星数，其他值不处理
            String star = item.getStar();
            // Besides skipping empty values, this check keeps a null star out of the switch, since
            // switching on a null String throws a NullPointerException.
            if (!TextUtils.isEmpty(star)) {
                // Each case sets all five icons, so a row that moves from one rating to another is
                // fully redrawn. Values outside "1" to "5", such as "0" or "4.5", match no case
                // and leave the five icons as the row last showed them.
                switch (star) {
                    // Rating "1" checks only start_iv1 and loads the unchecked drawable into the
                    // other four icons.
                    case "1":
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv1));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv2));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv3));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv4));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv5));
                        break;
                    case "2":
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv1));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv2));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv3));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv4));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv5));
                        break;
                    // Worked case "3": start_iv1 to start_iv3 get ic_start_checked, and start_iv4
                    // and start_iv5 get ic_start_uncheck.
                    case "3":
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv1));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv2));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv3));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv4));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv5));
                        break;
                    case "4":
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv1));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv2));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv3));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv4));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_uncheck)
                                .into((ImageView) helper.getView(R.id.start_iv5));
                        break;
                    // Rating "5" checks every icon and loads no unchecked drawable at all.
                    case "5":
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv1));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv2));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv3));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv4));
                        Glide.with(mContext)
                                .load(R.drawable.ic_start_checked)
                                .into((ImageView) helper.getView(R.id.start_iv5));
                        // With no default branch, an unmatched rating falls out of the switch here
                        // without touching any star view.
                        break;
                }
            }
        }
    }
}
