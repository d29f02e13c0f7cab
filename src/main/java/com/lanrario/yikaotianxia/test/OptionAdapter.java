/*
 * Lays out an answer-card grid in which each row of the given list appears as a numbered circle.
 * Completion is not read from the rows themselves. Each row's id is turned into a string key and
 * looked up in the shared MapUtil.cardBeanMap, so a circle's colour reflects whatever that map
 * holds at the moment the row is bound.
 */
package com.lanrario.yikaotianxia.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.util.MapUtil;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AnswerBean.RowsBean> list;

    public OptionAdapter(List<AnswerBean.RowsBean> list) {
        this.list = list;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ti, parent, false);
        return new SelectedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedViewHolder selectedHolder = (SelectedViewHolder) holder;
        int id = list.get(position).getId();//对应的答题卡id
        CardBean cardBean = MapUtil.cardBeanMap.get(id+"");
        // A missing map entry or a complete value of "0" counts as unanswered and gets the gray
        // circle. Any other value, for example "1", gets yellow.
        if (cardBean==null|| cardBean.getComplete().equals("0")){
            selectedHolder.tv_card_item.setBackgroundResource(R.drawable.circle_gray);
        }else {
            //做完了
            selectedHolder.tv_card_item.setBackgroundResource(R.drawable.circle_yellow);
        }
        // Labels are 1-based list positions, not question ids: position 0 shows "1" and position 9
        // shows "10".
        selectedHolder.tv_card_item.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card_item)
        TextView tv_card_item;

        public SelectedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
