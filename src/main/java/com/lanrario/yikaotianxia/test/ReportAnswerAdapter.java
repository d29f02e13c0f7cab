/*
 * Shows one row per answer record, each a single TextView from item_card_answer whose text is the
 * record's titleTitl string or blank. RecyclerView calls onCreateViewHolder to inflate a row and
 * build a holder, whose constructor has ButterKnife fill tv_card_answer, then onBindViewHolder to
 * fill it for a position.
 */
package com.lanrario.yikaotianxia.test;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrario.yikaotianxia.R;

import java.util.ArrayList;
import java.util.List;

public class ReportAnswerAdapter extends RecyclerView.Adapter<ReportAnswerAdapter.ReportAnswerViewHolder> {

    private List<ReportBean.YkScoreBean.YkAnswerRecordsBean> list = new ArrayList<>();

    public ReportAnswerAdapter(List<ReportBean.YkScoreBean.YkAnswerRecordsBean> list) {
        // Keeps the caller's list itself rather than a copy; passing null makes getItemCount throw
        // NullPointerException.
        this.list = list;
    }

    @NonNull
    @Override
    public ReportAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_answer, parent, false);
        return new ReportAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportAnswerViewHolder holder, int position) {
        ReportBean.YkScoreBean.YkAnswerRecordsBean bean = list.get(position);
        // A null record, a null title bean or an empty title leaves the row's text view empty.
        holder.tv_card_answer.setText("");
        // Blanking first matters because holders are reused: a row without a title would otherwise
        // keep the previous row's text.
        if (bean != null) {
            ReportBean.YkScoreBean.YkAnswerRecordsBean.YkTitleBean ykTitle = bean.getYkTitle();
            if (ykTitle != null) {
                String titleTitl = ykTitle.getTitleTitl();
                if (!TextUtils.isEmpty(titleTitl)) {
                    holder.tv_card_answer.setText(titleTitl);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ReportAnswerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_card_answer)
        TextView tv_card_answer;

        public ReportAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
