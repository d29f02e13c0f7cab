/*
 * Loads the collected questions of the user whose id is stored under yk_userId, flattens them into
 * one list, and lets the user open or remove them. The id read once in initView goes with both the
 * list request and the delete request. Every resume calls postList, and a successful delete calls
 * it again, so the rows come from the server rather than from local edits. An item tap hands a
 * copy of the whole list and the tapped index to the detail pager.
 */
package com.lanrario.yikaotianxia.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.DeleteMineCollectInterface;
import com.lanrario.yikaotianxia.api.MineCollectInterface;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.base.BaseActivity;
import com.lanrario.yikaotianxia.bean.BasicBean;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The user's collected questions, all groups in one list. A tap pages through them from that
 * question (NewCollectionDetailsActivity); "取消收藏" removes one and reloads. Reloads on resume,
 * so changes made on the detail pages show.
 */
public class MineCollectionActivity extends BaseActivity {

    @BindView(R.id.collect_rv)
    RecyclerView mRv;
    /**
     * Starts with no data; only postList fills it, through setNewData.
     */
    BaseQuickAdapter<NewCollectionBean.RowsBean.YkTitleCollectionsBean, BaseViewHolder> mAdapter;
    int userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    public void initView() {
        // Read once here, so a change to the stored id while this screen lives is not picked up.
        userId = SPUtils.getInstance().getInt("yk_userId");
        mAdapter = new BaseQuickAdapter<NewCollectionBean.RowsBean.YkTitleCollectionsBean, BaseViewHolder>(R.layout.item_mine_collection) {
            @Override
            protected void convert(BaseViewHolder helper, NewCollectionBean.RowsBean.YkTitleCollectionsBean item) {
                NewCollectionBean.RowsBean.YkTitleCollectionsBean.YkTitleBeanX title = item.getYkTitle();
                // A missing question leaves the row blank instead of throwing.
                helper.setText(R.id.collect_title_tv, title == null ? "" : title.getTitleTitl());
                // Makes the delete text report through the child-click listener rather than the
                // item click.
                helper.addOnClickListener(R.id.collect_delete_tv);
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        // Set after setAdapter; it shows while the list is empty, including after a load that
        // returns no rows.
        mAdapter.setEmptyView(getEmpty());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The copy is an ArrayList, which is Serializable, and so are the items and their
                // nested beans, as putSerializable needs. The keys bean and pos must match what
                // NewCollectionDetailsActivity reads.
                bundle.putSerializable("bean", new ArrayList<>(mAdapter.getData()));
                bundle.putInt("pos", position);
                ActivityUtils.startActivity(bundle, NewCollectionDetailsActivity.class);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes by the question's titleId, not by row position; the row stays on screen
                // until the reload that follows success.
                postDelete(mAdapter.getData().get(position).getTitleId());
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail pages refreshes the list.
        postList();
    }

    private void postList() {
        MyHttpUtil.getApiClass(MineCollectInterface.class).postData(userId).enqueue(new MyHttpCallBack<NewCollectionBean>() {
            @Override
            public void onSuccess(Call<NewCollectionBean> call, Object data) {
                NewCollectionBean bean = (NewCollectionBean) data;
                if (bean != null) {
                    // Calling equals on the literal keeps a null Status from throwing.
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0) {
                        // Joins every row's question list in order and skips rows whose list is
                        // null; for example, rows holding 2, null and 1 items give a list of 3.
                        // Codes other than 0 leave the shown list untouched.
                        List<NewCollectionBean.RowsBean.YkTitleCollectionsBean> all = new ArrayList<>();
                        if (bean.getRows() != null) {
                            for (NewCollectionBean.RowsBean row : bean.getRows()) {
                                if (row.getYkTitleCollections() != null) {
                                    all.addAll(row.getYkTitleCollections());
                                }
                            }
                        }
                        mAdapter.setNewData(all);
                    }
                }
            }

            // A failed request shows nothing and keeps the current list.
            @Override
            public void onFail(Call<NewCollectionBean> call, Error error, String msg) {
            }
        });
    }

    private void postDelete(int titleId) {
        MyHttpUtil.getApiClass(DeleteMineCollectInterface.class).postData(userId, titleId).enqueue(new MyHttpCallBack<BasicBean>() {
            @Override
            public void onSuccess(Call<BasicBean> call, Object data) {
                BasicBean bean = (BasicBean) data;
                if (bean != null) {
                    if ("500".equals(bean.getStatus())) {
                        showExitDialog();
                    } else if (bean.getCode() == 0) {
                        ToastUtil.showSuccess(MineCollectionActivity.this, "已取消收藏");
                        // Refetches the full list rather than removing the row locally.
                        postList();
                    } else {
                        // Any other code shows the server's message as an error.
                        ToastUtil.showError(MineCollectionActivity.this, bean.getMsg());
                    }
                }
            }

            @Override
            public void onFail(Call<BasicBean> call, Error error, String msg) {
            }
        });
    }
}
