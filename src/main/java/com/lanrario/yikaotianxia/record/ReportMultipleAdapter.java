/*
 * Lists the options of a reviewed multiple-choice question, one row per option. Each row shows the
 * option's content as text and its answer type on a checkbox, ticked when that type appears in the
 * comma-separated correct answer. QuestionFragment creates the adapter with the options and
 * answers. Rows are recycled through ReportMultipleViewHolder, whose fields ButterKnife binds.
 */
package com.lanrario.yikaotianxia.record;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkAnswersBean;

import java.util.ArrayList;
import java.util.List;

public class ReportMultipleAdapter extends RecyclerView.Adapter<ReportMultipleAdapter.ReportMultipleViewHolder> {

    private List<YkAnswersBean> list = new ArrayList<>();
    private String remmarks;
    private String zhengque;


    public ReportMultipleAdapter(String remmarks,String zhengque,List<YkAnswersBean> list) {
        this.remmarks=remmarks;
        this.zhengque=zhengque;
        // The list is stored by reference, so the caller's list is what getItemCount and
        // onBindViewHolder read.
        this.list = list;
    }

    @NonNull
    @Override
    public ReportMultipleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_multiple, parent, false);
        return new ReportMultipleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportMultipleViewHolder holder, int position) {
        YkAnswersBean ykAnswersBean = list.get(position);
        // Concatenating with "" shows a null value as the text "null" instead of throwing.
        holder.item_answer_tv.setText(""+ykAnswersBean.getAnswerContent());
        holder.item_answer_cb.setText(""+ykAnswersBean.getAnswerType());
        //判断选中
        holder.item_answer_cb.setChecked(false);
        // A correct answer of "A,C" splits into ["A","C"], so the rows typed A and C are ticked
        // and the others stay clear; empty parts never match.
        String[] split = TextUtils.isEmpty(zhengque) ? new String[0] : zhengque.split(",");
        for(int i =0;i<split.length;i++) {
            String s = split[i];
            String answerType = ykAnswersBean.getAnswerType();
            if(!TextUtils.isEmpty(answerType)&&!TextUtils.isEmpty(s)) {
                if(answerType.equals(s)) {
                    holder.item_answer_cb.setChecked(true);
                }
            }
        }
}

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ReportMultipleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_answer_cb)
        CheckBox item_answer_cb ;
        @BindView(R.id.item_answer_tv)
        TextView item_answer_tv ;

        public ReportMultipleViewHolder(@NonNull View itemView) {
            super(itemView);
        // Binding here fills both fields before onBindViewHolder reads them.
        ButterKnife.bind(this,itemView);
    }
}
}
