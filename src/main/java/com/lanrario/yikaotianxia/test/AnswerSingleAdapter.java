/*
 * Renders AnswerSelectBean options as rows with a radio button showing the option letter and a
 * text view showing its content. The checked state mirrors isSelected on every bind. A click
 * passes the row's bean to the listener, which in AnswerFragment deselects the other rows and
 * calls notifyDataSetChanged.
 */
package com.lanrario.yikaotianxia.test;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrario.yikaotianxia.R;

import java.util.ArrayList;

public class AnswerSingleAdapter extends RecyclerView.Adapter<AnswerSingleAdapter.AnswerViewHolder> {

    /**
     * Kept by reference; AnswerFragment mutates the same list, and rows show the change after a
     * notify.
     */
    private ArrayList<AnswerSelectBean> answerSelectBeans = new ArrayList<>();

    /**
     * Invoked without a null check from row clicks, so it must be set before the list can be
     * tapped.
     */
    public OnItemClickListener onItemClickListener;

    public AnswerSingleAdapter(ArrayList<AnswerSelectBean> answerSelectBeans) {
        this.answerSelectBeans = answerSelectBeans;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_single, parent, false);
        return new AnswerSingleAdapter.AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        AnswerSelectBean answerSelectBean = answerSelectBeans.get(position);
        if (answerSelectBean != null){
            String answerContent = answerSelectBean.getAnswerContent();
            String answerType = answerSelectBean.getAnswerType();
            // Empty content or letter leaves the text from the row this holder last showed.
            if (!TextUtils.isEmpty(answerContent)){
                holder.item_answer_tv.setText(answerContent);
            }

            if (!TextUtils.isEmpty(answerType)){
                holder.item_answer_rb.setText(answerType);
            }

            // Set on every bind so a recycled holder cannot keep a stale checked radio button.
            holder.item_answer_rb.setChecked(answerSelectBean.isSelected());//设置是否被选中

            // A fresh listener per bind captures this position's bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(answerSelectBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return answerSelectBeans.size();
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_answer_rb)
        RadioButton item_answer_rb;

        @BindView(R.id.item_answer_tv)
        TextView item_answer_tv;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(AnswerSelectBean answerSelectBean);
    }
}
