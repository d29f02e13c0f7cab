/*
 * Renders AnswerSelectBean options as rows with a checkbox showing the option letter and a text
 * view showing its content. The checkbox state mirrors isSelected on every bind. A click passes
 * the row's bean to the registered listener, which changes selection and calls
 * notifyDataSetChanged, so the adapter itself holds no selection logic.
 */
package com.lanrario.yikaotianxia.test;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrario.yikaotianxia.R;

import java.util.ArrayList;

public class AnswerMultipleAdapter extends RecyclerView.Adapter<AnswerMultipleAdapter.AnswerMultipleViewHolder> {

    /**
     * Kept by reference, so selection changes made by AnswerFragment on the same list appear after
     * a notify.
     */
    private ArrayList<AnswerSelectBean> answerSelectBeans = new ArrayList<>();

    /**
     * Called without a null check from row clicks, so it must be set before the list can be
     * tapped.
     */
    public OnItemClickListener onItemClickListener;

    public AnswerMultipleAdapter(ArrayList<AnswerSelectBean> answerSelectBeans) {
        this.answerSelectBeans = answerSelectBeans;
    }

    @Override
    public AnswerMultipleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_multiple, parent, false);
        return new AnswerMultipleAdapter.AnswerMultipleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnswerMultipleViewHolder holder, int position) {
        AnswerSelectBean answerSelectBean = answerSelectBeans.get(position);
        if (answerSelectBean != null){
            String answerContent = answerSelectBean.getAnswerContent();
            String answerType = answerSelectBean.getAnswerType();
            // Empty content or letter leaves the text from the row this holder last showed.
            if (!TextUtils.isEmpty(answerContent)){
                holder.item_answer_tv.setText(answerContent);
            }

            if (!TextUtils.isEmpty(answerType)){
                holder.item_answer_cb.setText(answerType);
            }

            // Set on every bind so a recycled holder does not carry over the previous row's
            // checked state.
            holder.item_answer_cb.setChecked(answerSelectBean.isSelected());//设置是否被选中

            // A new listener per bind captures this position's bean, so clicks report the option
            // currently shown.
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

    public class AnswerMultipleViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_answer_cb)
        CheckBox item_answer_cb;

        @BindView(R.id.item_answer_tv)
        TextView item_answer_tv;

        public AnswerMultipleViewHolder(View itemView) {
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
