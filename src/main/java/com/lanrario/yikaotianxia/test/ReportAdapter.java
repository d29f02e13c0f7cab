/*
 * Shows one answer record per cell as a numbered circle whose colour encodes the result, for
 * ReportActivity's grid sections. Rows come from the list passed to the constructor and are bound
 * by position, and every holder inflates item_tii. Callers can also store an OnopId listener on
 * the adapter.
 */
package com.lanrario.yikaotianxia.test;

import android.content.Context;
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

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<ReportBean.YkScoreBean.YkAnswerRecordsBean> list;
    private Context context;

    public ReportAdapter(Context context, List<ReportBean.YkScoreBean.YkAnswerRecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tii, parent, false);
        return new SelectedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedViewHolder selectedHolder = (SelectedViewHolder) holder;
        String complte = list.get(position).getComplete();
        // complete is compared as a string: "0" gives gray, "1" gives green, and any other value,
        // such as "2", gives red.
        if (complte.equals("0")){
            //没做
            selectedHolder.item_tv_report.setBackgroundResource(R.drawable.circle_gray);
        } else if (complte.equals("1")) {
            //对了
            selectedHolder.item_tv_report.setBackgroundResource(R.drawable.circle_green);
        }else {
            selectedHolder.item_tv_report.setBackgroundResource(R.drawable.circle_red);
        }
        // Cells are labelled by 1-based position within this type's own list, so each section's
        // numbering restarts at 1.
        selectedHolder.item_tv_report.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class SelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_report)
        TextView item_tv_report;


        public SelectedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    //接口回调需要传过去的值
    public OnopId onopId;

    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setOnopId(ReportAdapter.OnopId onopId) {
        this.onopId = onopId;
    }

    //接口回调
    public interface OnopId {
        void getId(String id);
    }
}
