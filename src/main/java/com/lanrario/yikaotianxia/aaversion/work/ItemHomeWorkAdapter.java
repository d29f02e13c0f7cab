/*
 * Renders each homework question as a row showing its number, title, requirement and score
 * standard, plus one of two media areas. If the row has a submission (getYkUserHomework non-null),
 * a read-only horizontal list of the submitted urls is shown. Otherwise an editable list is shown
 * together with an image or video picker chosen by urltype. The fields mRv, mRv2, mAdapter and
 * mAdapter2 are overwritten on each bind, so afterwards they point at the most recently bound row.
 * Taps on media open a viewer through onSeeClick. Taps on confirm and the pickers reach the host
 * as child clicks.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.me.SeeImageActivity;
import com.lanrario.yikaotianxia.learn.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class ItemHomeWorkAdapter extends BaseQuickAdapter<WorkListBean.RowsBean, BaseViewHolder> {

    /**
     * These are replaced on every convert call and hold the views of whichever row was bound last,
     * not any particular row.
     */
    RecyclerView mRv,mRv2;
    /**
     * Like the views, each adapter is recreated per bind. mAdapter2 is only assigned for submitted
     * rows and mAdapter only for unsubmitted ones.
     */
    ImageOrVideoAdapter mAdapter,mAdapter2;

    /**
     * Opens a tapped item of either list: a video in VideoPlayActivity, an image in
     * SeeImageActivity, each with the url under the key "path".
     */
    OnItemClickListener onSeeClick = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Both lists hold CustomSelectBean items, so the cast matches whichever list the tap
            // came from.
            CustomSelectBean customSelectBean = (CustomSelectBean) adapter.getData().get(position);
            if (customSelectBean.isVideo) {
                Bundle bundle = new Bundle();
                bundle.putString("path", customSelectBean.url);
                ActivityUtils.startActivity(bundle, VideoPlayActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("path", customSelectBean.url);
                ActivityUtils.startActivity(bundle, SeeImageActivity.class);
            }
        }
    };

    public ItemHomeWorkAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkListBean.RowsBean item) {
        if (null != item) {
            FrameLayout flSelect = helper.getView(R.id.fl_select);
            LinearLayout llVideo = helper.getView(R.id.ll_video);
            LinearLayout llImg = helper.getView(R.id.ll_img);
            TextView tvConfirm = helper.getView(R.id.tv_confirm);
            LinearLayout llHaveCommit = helper.getView(R.id.ll_have_commit);
            mRv = helper.getView(R.id.rv_rv);
            mRv2 = helper.getView(R.id.rv_rv2);

            // The question number is the adapter position plus one, so position 0 shows "第 1 题".
            helper.setText(R.id.item_num_tv,"第 "+(helper.getAdapterPosition()+1)+" 题");

            String title = item.getTitle();
            // Setting "" on an empty title keeps a recycled row from showing the previous row's
            // title. The requirement line below works the same way.
            if (!TextUtils.isEmpty(title)) {
                helper.setText(R.id.item_title_tv,title);
            } else {
                helper.setText(R.id.item_title_tv,"");
            }

            String content = item.getContent();
            if (!TextUtils.isEmpty(content)) {
                helper.setText(R.id.item_yaoqiu_tv,"要求:"+content);
            } else {
                helper.setText(R.id.item_yaoqiu_tv,"");
            }

            helper.setText(R.id.item_score_stand_tv,"分数标准: "+item.getHFenshu()+"分");



            // A non-null submission object is what switches the row into view-only mode.
            if (null != item.getYkUserHomework()) {
                //不能再选择,只能查看
                LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
                manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRv2.setLayoutManager(manager2);
                // A fresh adapter is created on every bind and filled from the handed-in urls,
                // all of the row's urltype.
                mAdapter2 = new ImageOrVideoAdapter(R.layout.item_image_or_video2);
                mRv2.setAdapter(mAdapter2);
                List<CustomSelectBean> commitList = new ArrayList<>();
                String zuoyeUrl = item.getYkUserHomework().getZuoyeUrl();
                if (!TextUtils.isEmpty(zuoyeUrl)) {
                    // Splitting on commas turns "a.jpg,b.jpg" into two items. String.split drops
                    // trailing empties, so "a.jpg," yields one item.
                    for (String url : zuoyeUrl.split(",")) {
                        CustomSelectBean customSelectBean = new CustomSelectBean();
                        customSelectBean.url = url;
                        customSelectBean.isVideo = item.getUrltype() != 0;
                        commitList.add(customSelectBean);
                    }
                }
                mAdapter2.setNewData(commitList);
                mAdapter2.setOnItemClickListener(onSeeClick);

                // Shows the submitted list and the submitted marker, and hides the picker area and
                // confirm button.
                mRv2.setVisibility(View.VISIBLE);
                flSelect.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                llHaveCommit.setVisibility(View.VISIBLE);
            } else {
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRv.setLayoutManager(manager);
                mAdapter = new ImageOrVideoAdapter(R.layout.item_image_or_video);
                mRv.setAdapter(mAdapter);
                // The read-only list is hidden because a recycled row may have shown it for a
                // submitted question.
                mRv2.setVisibility(View.GONE);

                // A child tap on an item removes that item from the adapter's list and redraws it,
                // which lets a picked file be dropped before confirming.
                mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        List<CustomSelectBean> data = adapter.getData();
                        CustomSelectBean customSelectBean = data.get(position);
                        data.remove(customSelectBean);
                        adapter.notifyDataSetChanged();
                    }
                });

                mAdapter.setOnItemClickListener(onSeeClick);


                flSelect.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                llHaveCommit.setVisibility(View.GONE);

                // urltype 0 shows the image picker and any other value shows the video picker. The
                // same test decides isVideo for submitted urls.
                int urltype = item.getUrltype();
                if (urltype == 0) {//题目中type
                    llImg.setVisibility(View.VISIBLE);
                    llVideo.setVisibility(View.GONE);
                } else {
                    llImg.setVisibility(View.GONE);
                    llVideo.setVisibility(View.VISIBLE);
                }

            }

            // When present, the locally picked items of a row without a submission fill the list.
            List<CustomSelectBean> locationList = item.getLocationList();
            // Checking for no submission also ensures mAdapter was created in this bind. For
            // submitted rows, mAdapter may be null or belong to another row.
            if (null != locationList && null == item.getYkUserHomework()) {
                mAdapter.setNewData(locationList);
            }


            // Registering these ids makes taps on confirm and both pickers reach the host's
            // item-child listener with this row's position.
            helper.addOnClickListener(R.id.tv_confirm);
            helper.addOnClickListener(R.id.ll_video);
            helper.addOnClickListener(R.id.ll_img);
        }

    }
}
