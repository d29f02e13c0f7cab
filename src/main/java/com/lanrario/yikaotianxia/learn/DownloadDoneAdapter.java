/*
 * Lists downloads that the OkGo download database reports as finished, and rebuilds the list
 * whenever updateData runs. Each bind gives a holder its DownloadTask, which shows a title and a
 * formatted size. A row tap hands the file path to the registered OnItemClickListener. A delete
 * tap removes the task and reloads through the same updateData. The stored type is reused on
 * reload but does not change which tasks are loaded.
 */
package com.lanrario.yikaotianxia.learn;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.okgo.OkDownload;
import com.lanrario.yikaotianxia.okgo.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public class DownloadDoneAdapter extends RecyclerView.Adapter<DownloadDoneAdapter.DownloadDoneViewHolder> {

    /**
     * Replaced on each updateData; the row count and every position come from it.
     */
    private List<DownloadTask> tasks = new ArrayList<>();
    private int type; // 0 全部 1 已完成 2 正在下载
    private Context context;
    private OnItemClickListener onItemClickListener;
    public DownloadDoneAdapter(Context context) {
        this.context = context;
    }
    // 更新数据，始终加载已完成的任务
    public void updateData(int type) {
        this.type = type;
        tasks.clear();
        // Loads tasks for the finished records the database returns; the new list replaces the old
        // one, so removed tasks drop out of the count.
        tasks = OkDownload.restore(DownloadManager.getInstance().getFinished());
        // Full refresh, since a delete can shift any row.
        notifyDataSetChanged();
    }

    @Override
    public DownloadDoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // 把布局R.layout.item_download_done给填充出来返回一个view对象供ViewHolder使用
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_done, parent, false);
        return new DownloadDoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadDoneViewHolder holder, int position) {

        // Holders are reused, so the task is set again on every bind before bind() reads it.
        DownloadTask task = tasks.get(position);

        holder.setTask(task);
        // 更新UI各个数据
        holder.bind();
        // Captured so the listener reports this row's file path, not a later row's.
        Progress progress = task.progress;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row reports the downloaded file's local path to the listener
                // registered through setOnItemClickListener.
                onItemClickListener.onClick(progress.filePath);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public class DownloadDoneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_video_title)
        TextView tv_video_title;
        @BindView(R.id.tv_video_size)
        TextView tv_video_size;
        @BindView(R.id.tv_video_delete)
        ImageView tv_video_delete;

        private DownloadTask task;

        /**
         * Must be called before bind(), which reads this task's progress.
         */
        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public DownloadDoneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {

            // 从task中获取进度信息
            Progress progress = task.progress;

            // When extra1 carries nothing, the title falls back to the file name.
            if (progress.extra1 != null){
                // extra1 is expected to hold a course bean; any other type throws
                // ClassCastException here.
                NewLearnBean.RowsBean.YkCoursesBean bean = (NewLearnBean.RowsBean.YkCoursesBean) progress.extra1;
                tv_video_title.setText(bean.getZhang());
            }else {
                tv_video_title.setText(progress.fileName);
            }
            // Converts the total byte count into a readable size string using the context's
            // locale.
            String totalSize = Formatter.formatFileSize(context, progress.totalSize);
            tv_video_size.setText(totalSize);

        }

        @OnClick(R.id.tv_video_delete)
        public void remove() {
            // Removes this row's task, then reloads the whole list with the saved type so the row
            // disappears.
            task.remove(true);
            updateData(type);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the local file path of the tapped finished download.
     */
    public interface OnItemClickListener {
        void onClick(String path);
    }
}
