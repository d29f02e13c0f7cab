/*
 * Lists unfinished downloads in a RecyclerView and lets each row pause, resume or delete its task.
 * updateData reloads the tasks restored from the download manager's downloading records.
 * onBindViewHolder registers a listener on each task under a tag built from the list type and the
 * task's own tag. That listener pushes progress to the row whose holder still carries the same
 * tag, and it reloads the list when a task finishes. unRegister rebuilds the same tags, so it only
 * matches while type is unchanged since binding. Holders share the adapter's context and type.
 */
package com.lanrario.yikaotianxia.learn;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.okgo.OkDownload;
import com.lanrario.yikaotianxia.okgo.download.DownloadListener;
import com.lanrario.yikaotianxia.okgo.download.DownloadTask;
import com.lanrario.yikaotianxia.view.CircleProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadingAdapter extends RecyclerView.Adapter<DownloadingAdapter.DownloadingViewHolder> {
    /**
     * The whole list is replaced on every updateData call, so any reference to an older list no
     * longer reflects the adapter.
     */
    private List<DownloadTask> tasks = new ArrayList<>();
    private Context context;
    private int type;

    public DownloadingAdapter(Context context) {
        this.context = context;
    }
    /**
     * type must be set before notifyDataSetChanged triggers binding, because createTag reads it
     * for every listener tag.
     */
    public void updateData(int type){
        this.type = type;
        tasks.clear();
        tasks = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        notifyDataSetChanged();
    }
    @Override
    public DownloadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloading, parent, false);
        return new DownloadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadingViewHolder holder, int position) {
        DownloadTask task = tasks.get(position);
        String tagName = createTag(task);
        // The listener is registered before the holder takes the tag. When a recycled holder is
        // rebound to another task it gets a new tag, so the old task's listener stops matching it
        // and no longer updates that row.
        task.register(new DownloadListener(tagName) {
            @Override
            public void onStart(Progress progress) {}

            @Override
            public void onProgress(Progress progress) {
                // Only the holder currently showing this task is redrawn; the holder's tag is read
                // at callback time, not at registration.
                if (tag == holder.getTag()) {
                    holder.refresh(progress);
                }
            }

            @Override public void onError(Progress progress) {
                if(progress.exception!=null)
                progress.exception.printStackTrace();
            }

            @Override
            public void onFinish(File file, Progress progress) {
               // A finished task drops out of the downloading records, so the whole list is
               // reloaded with the same type.
               updateData(type);
            }

            @Override public void onRemove(Progress progress) {}
        });
        holder.setTag(tagName);
        holder.setTask(task);
        holder.bind();
        holder.refresh(task.progress);

    }

    //完全退出时,取消这些监听,释放资源
    public void unRegister() {
        // Walks every task known to OkDownload, not just this list's rows, and removes the
        // listener whose tag matches the one built at bind time.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    private String createTag(DownloadTask task) {
        // For example, type 1 and task tag "abc" give "1_abc"; the same task shown in lists of
        // different types therefore gets separate listeners.
        return type + "_" + task.progress.tag;
    }
    @Override
    public int getItemCount() {
        return tasks.size();
    }


    public class DownloadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_title)
        TextView tv_video_title;
        @BindView(R.id.progress_bar_healthy)
        ProgressBar tv_video_progress;
        @BindView(R.id.tv_video_pause)
        ImageView tv_video_pause;
        @BindView(R.id.tv_video_delete)
        ImageView tv_video_delete;
        @BindView(R.id.tv_video_speed_tv)
        TextView tvSpeed;
        @BindView(R.id.pb_percent)
        CircleProgressBar pb_percent;

        private DownloadTask task;
        private String tag;

        public DownloadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
        public String getTag() {
            return tag;
        }

        /**
         * The title is the chapter of the course bean stored in extra1 when present, and the
         * stored file name otherwise; the cast requires extra1 to be that bean type.
         */
        public void bind() {
            Progress progress = task.progress;
            NewLearnBean.RowsBean.YkCoursesBean extra1 = (NewLearnBean.RowsBean.YkCoursesBean) progress.extra1;
            if (extra1 != null) {
                tv_video_title.setText(extra1.getZhang());
            }else {
                tv_video_title.setText(progress.fileName);
            }
        }

        public void refresh(Progress progress) {
            //需要更新进度
           Formatter.formatFileSize(context, progress.currentSize);
            Formatter.formatFileSize(context, progress.totalSize);
            // The speed is divided by 1000 once for KB and again for MB, with integer truncation:
            // 2,500,000 gives 2500, which is over 1000, so "2MB/s"; 800,000 gives "800KB/s".
            long speed = progress.speed/1000;
            if(speed>1000){
                speed = speed/1000;
                tvSpeed.setText(speed+"MB/s");
            }else {
                tvSpeed.setText(speed+"KB/s");
            }

            int status = progress.status;
            // ic_down_pause is shown while the task is loading or waiting, and video_pause_new in
            // every other status; pause() sets the same pair of icons.
            if (status == Progress.LOADING || status == Progress.WAITING) {
                Glide.with(context).load(R.drawable.ic_down_pause).into(tv_video_pause);
            } else {
                Glide.with(context).load(R.drawable.video_pause_new).into(tv_video_pause);
            }
            pb_percent.setMax(100);
            // A fraction of 0.456 gives 45 on both bars, because the cast truncates.
            pb_percent.setProgress((int) (progress.fraction*100));
            tv_video_progress.setProgress((int) (progress.fraction*100));


        }

        @OnClick(R.id.tv_video_pause)
        public void pause() {
            Progress progress = task.progress;
            int status = progress.status;
            // PAUSE, NONE and ERROR start the task, and LOADING pauses it; any other status, such
            // as WAITING, falls through to the refresh alone.
            switch (status) {
                case Progress.PAUSE:
                    Glide.with(context).load(R.drawable.ic_down_pause).into(tv_video_pause);
                    task.start();
                    break;
                case Progress.NONE:
                    Glide.with(context).load(R.drawable.ic_down_pause).into(tv_video_pause);
                    task.start();
                    break;
                case Progress.LOADING:
                    Glide.with(context).load(R.drawable.video_pause_new).into(tv_video_pause);
                    task.pause();
                    break;
                case Progress.ERROR:
                    Glide.with(context).load(R.drawable.ic_down_pause).into(tv_video_pause);
                    task.start();
                    break;
            }
            // Redraws speed, icon and bars from the same progress object that the switch read.
            refresh(progress);

        }
        /**
         * 需要把文件和数据库记录一起删除
         */
        @OnClick(R.id.tv_video_delete)
        public void remove() {
            task.remove(true);
            // Reloading after removal makes the deleted row disappear and rebinds the rows that
            // remain.
            updateData(type);
        }
    }
}
