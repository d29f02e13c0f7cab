/*
 * Lists teacher names in a RecyclerView, one text cell each, and reports which cell was tapped.
 * The host passes in the name list and registers an OnClickTeacherName listener. Taps send the
 * cell index, which the host maps to its own data.
 */
package com.lanrario.yikaotianxia.home.bx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrario.yikaotianxia.R;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.ViewHolder> {
    private List<String> dataList;
    private OnClickTeacherName clickTeacherName;

    public TeacherListAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_teacher_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherListAdapter.ViewHolder holder, final int position) {
        holder.teachName.setText(dataList.get(position));
        // A tap reports the position this cell was bound with. If no listener has been set, taps
        // are ignored.
        holder.teachName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (clickTeacherName!=null)  clickTeacherName.OnClickPos(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView teachName;

        public ViewHolder(View itemView) {
            super(itemView);
            teachName = itemView.findViewById(R.id.teacher_name);
        }
    }

    public void setOnClickTeacherName(OnClickTeacherName mTeacherName) {
        this.clickTeacherName = mTeacherName;
    }

    public interface OnClickTeacherName{
      void OnClickPos(int position);
    }
}
