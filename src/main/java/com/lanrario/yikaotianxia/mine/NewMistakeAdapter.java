/*
 * Binds each outer row to a title and a nested list of its error records, creating a new
 * NewMistakeSonAdapter for that row on every bind. Taps on a record's child views in the nested
 * list go out through two callbacks set by the activity: one opens a record and one deletes it.
 */
package com.lanrario.yikaotianxia.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.yikaotianxia.R;

import java.util.List;

public class NewMistakeAdapter extends BaseQuickAdapter<NewMistakeBean.RowsBean, BaseViewHolder> {
    public NewMistakeAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Both fields are replaced on every bind, so they refer only to the most recently bound row.
     */
    RecyclerView mRv;
    NewMistakeSonAdapter mistakeSonAdapter;

    /**
     * Invoked when a record's sho_butts child is tapped.
     */
    OnDeleteClick onLongClick;

    public void setOnLongClick(OnDeleteClick onLongClick) {
        this.onLongClick = onLongClick;
    }

    OnItemClick itemClick;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMistakeBean.RowsBean item) {
        item.getYkTitle();

        if (item != null) {
            String realtitle = item.getRealtitle();
            // An empty or null title is bound as "", so a recycled holder never keeps the previous
            // row's title.
            if (!TextUtils.isEmpty(realtitle)) {
                helper.setText(R.id.new_mistake_title, realtitle);
            } else {
                helper.setText(R.id.new_mistake_title, "");
            }
        }

        List<NewMistakeBean.RowsBean.YkErrorRecordsBean> ykErrorRecords = item.getYkErrorRecords();
        // A row with no records gets no nested adapter, which clears any list left on a recycled
        // holder by an earlier row.
        if (ykErrorRecords != null && ykErrorRecords.size() > 0) {
            mRv = helper.getView(R.id.new_mistake_item_rv);
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            mistakeSonAdapter = new NewMistakeSonAdapter(R.layout.new_mistake_lay2);
            mRv.setAdapter(mistakeSonAdapter);
            mistakeSonAdapter.setNewData(ykErrorRecords);

            mistakeSonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int childPos = position;
                    switch (view.getId()) {
                        case R.id.item_mistake_ll:
                            // The outer position is read at click time rather than bind time, so
                            // it stays correct after items above it are added or removed.
                            int adapterPosition = helper.getAdapterPosition();

                            if (itemClick != null) {
                                // The arguments are the record's index within this row first, then
                                // the row's position in the outer list.
                                itemClick.onClick(childPos, adapterPosition);
                            }

                            break;
                        case R.id.sho_butts:
                            // The record is taken from the nested adapter's own data at the
                            // clicked position.
                            NewMistakeBean.RowsBean.YkErrorRecordsBean bean = (NewMistakeBean.RowsBean.YkErrorRecordsBean) adapter.getData().get(position);
                            if (onLongClick != null) {
                                onLongClick.onDeleteClick(bean);
                            }
                            break;
                    }
                }
            });


        } else {
            ((RecyclerView) helper.getView(R.id.new_mistake_item_rv)).setAdapter(null);
        }
    }

    public interface OnDeleteClick {
        void onDeleteClick(NewMistakeBean.RowsBean.YkErrorRecordsBean bean);
    }

    public interface OnItemClick {
        void onClick(int pos, int pos2);
    }
}
