/*
 * Shows a list of answer rows in a RecyclerView, one item_card_answer row per bean, each
 * displaying the bean's option text. The list starts null and is supplied through setBeans. Until
 * then getItemCount reports zero, so no rows are bound. ButterKnife wires each holder's TextView
 * when the holder is built.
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

import java.util.List;

public class CardAnswerAdapter extends RecyclerView.Adapter<CardAnswerAdapter.CardAnswerViewHolder> {

    private List<AnswerBean.RowsBean> beans;

    /**
     * Only the list reference is replaced; no notify call is made here, so rows already on screen
     * keep their old content until the adapter is refreshed.
     */
    public void setBeans(List<AnswerBean.RowsBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public CardAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_answer, parent, false);
        return new CardAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardAnswerViewHolder holder, int position) {
        if (beans != null){
            AnswerBean.RowsBean bean = beans.get(position);
            bean.getZhengque();//正确答案
            String s = bean.getTitleTitl();//选项
            // A null or empty option leaves the TextView's existing text in place, which for a
            // recycled holder is the text of the row it showed before.
            if (!TextUtils.isEmpty(s)){
                holder.tv_card_answer.setText(s);
            }
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public class CardAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card_answer)
        TextView tv_card_answer;

        public CardAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
