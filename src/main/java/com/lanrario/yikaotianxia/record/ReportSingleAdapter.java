/*
 * Lists YkAnswersBean rows, each as a radio button labelled with the answer type beside the answer
 * content, and checks the button whose type equals the zhengque string given at construction. The
 * adapter reads the list it was given directly in getItemCount and onBindViewHolder.
 */
package com.lanrario.yikaotianxia.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.bean.YkAnswersBean;

import java.util.ArrayList;
import java.util.List;

public class ReportSingleAdapter extends RecyclerView.Adapter<ReportSingleAdapter.AnswerViewHolder> {

    private List<YkAnswersBean> list = new ArrayList<>();
    private String remmarks;
    private String zhengque;

    /**
     * The list is assigned as given, not copied, so later changes to it outside the adapter show
     * only after a notify call.
     */
    public ReportSingleAdapter(String remmarks, String zhengque, List<YkAnswersBean> list) {
        this.remmarks = remmarks;
        this.zhengque = zhengque;
        this.list = list;
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_single, parent, false);
        return new AnswerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        YkAnswersBean ykAnswersBean = list.get(position);
        // Concatenating with "" turns a null content or type into the text "null" instead of
        // failing.
        holder.item_answer_tv.setText(ykAnswersBean.getAnswerContent()+"");
        holder.item_answer_rb.setText(ykAnswersBean.getAnswerType()+"");

        // Both branches set the state because holders are reused, and a stale check would
        // otherwise remain; getAnswerType() must be non-null or equals throws.
        if (ykAnswersBean.getAnswerType().equals(zhengque)){
            holder.item_answer_rb.setChecked(true);
        }else {
            holder.item_answer_rb.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_answer_rb)
        RadioButton item_answer_rb;
        @BindView(R.id.item_answer_tv)
        TextView item_answer_tv;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills item_answer_rb and item_answer_tv before onBindViewHolder
            // first uses them.
            ButterKnife.bind(this,itemView);
        }
    }

}
