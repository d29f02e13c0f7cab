/*
 * Displays graded homework rows. Each row shows the chapter and section names, then, from the
 * nested homework object, the title, standard score and requirement. It also shows the row's own
 * earned score and teacher remark. When the homework object is missing, every field except the
 * names is cleared, so recycled rows keep no stale grading text.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

public class ItemPGaiAdapter extends BaseQuickAdapter<PiGaiBean.RowsBean, BaseViewHolder> {

    public ItemPGaiAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PiGaiBean.RowsBean item) {
        if (null != item) {
            // Empty chapter or section names leave the view's current text unchanged, unlike the
            // homework fields below, which are set to "".
            String jie = item.getZhangname();

            if (!TextUtils.isEmpty(jie)) {
                helper.setText(R.id.item_zhang_name,jie);
            }

            String jiename = item.getJiename();
            if (!TextUtils.isEmpty(jiename)) {
                helper.setText(R.id.item_jie_name,jiename);
            }

            //要求标题
            PiGaiBean.RowsBean.YkHomeworkBean ykHomework = item.getYkHomework();
            // Without a homework object only the chapter and section names are filled, and the
            // title, requirement, score and remark views are cleared.
            if (ykHomework != null) {
                String title = ykHomework.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    helper.setText(R.id.item_yaoqiu_title,title);
                } else {
                    helper.setText(R.id.item_yaoqiu_title,"");
                }

                //标准分数
                helper.setText(R.id.item_biaozhun_tv,"标准分数:"+ykHomework.getHFenshu());

                //要求
                String content = ykHomework.getContent();
                if (!TextUtils.isEmpty(content)) {
                    helper.setText(R.id.item_yaoqiu_tv,"要求:"+content);
                } else {
                    helper.setText(R.id.item_yaoqiu_tv,"");
                }

                //得分
                helper.setText(R.id.item_fenshu_tv,"分数:"+item.getUFenshu());

                //评语
                String pigaiContent = item.getPigaiContent();
                // An empty remark clears the line so no "老师评语:" label appears without text.
                if (!TextUtils.isEmpty(pigaiContent)) {
                    helper.setText(R.id.item_pingyu_tv,"老师评语:"+pigaiContent);
                } else {
                    helper.setText(R.id.item_pingyu_tv,"");
                }
            } else {
                helper.setText(R.id.item_yaoqiu_title,"");
                helper.setText(R.id.item_biaozhun_tv,"");
                helper.setText(R.id.item_yaoqiu_tv,"");
                helper.setText(R.id.item_fenshu_tv,"");
                helper.setText(R.id.item_pingyu_tv,"");
            }

        }
    }

}
