/*
 * Full-screen dialog for posting a question. The user picks a chapter, then a section within it,
 * types a title and a description, and attaches at least one image or video. Chapter and section
 * are chosen in nested picker fragments whose callbacks write idZ and idJ; choosing a chapter
 * clears the section. A media pick goes through PictureSelector into onActivityResult, then to an
 * upload (videos above FILE_SIZE are first compressed on a worker thread), and each uploaded URL
 * is appended to list and shown in the horizontal RecyclerView. Commit validates everything and
 * hands the section id, texts and comma-joined URLs to callBack. The setters must run before the
 * dialog is shown, because onCreateView reads their values once.
 */
package com.lanrario.yikaotianxia.aaversion.work;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hw.videoprocessor.VideoProcessor;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.api.MyHttpUtil;
import com.lanrario.yikaotianxia.api.UpFileInterface;
import com.lanrario.yikaotianxia.callback.OnItemCallBack;
import com.lanrario.yikaotianxia.callback.OnItemStringCallBack;
import com.lanrario.yikaotianxia.util.GlideEngine;
import com.lanrario.yikaotianxia.util.MyHttpCallBack;
import com.lanrario.yikaotianxia.util.MyToastUtil;
import com.lanrario.yikaotianxia.view.PostUpDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class MineDaYiDialog extends DialogFragment {

    @BindView(R.id.question_title)
    TextView tvTitle;

    @BindView(R.id.tv_zhang)
    TextView  tvZhangName;

    @BindView(R.id.tv_jie)
    TextView  tvJieName;

    @BindView(R.id.et_title)
    EditText etBiaoTi;

    @BindView(R.id.et_describe)
    EditText etMiaoShu;

    @BindView(R.id.rv_rv)
    RecyclerView mRv;
    /**
     * Created in initRv and given list through setNewData after each successful upload.
     */
    ImageOrVideoAdapter mAdapter;

    /**
     * Read only in onCreateView, so a value set after the view exists is never displayed.
     */
    String titleName;
    public void setTitleName(String titleName){
        this.titleName = titleName;
    }

    /**
     * Chapter id; 0 means no chapter chosen yet, and both the section picker and commit refuse to
     * proceed while it is 0.
     */
    int idZ ;
    public void setIdZ(int idZ){
        this.idZ = idZ;
    }
    /**
     * Section id; 0 means unchosen. It is reset to 0 whenever a new chapter is picked, so a
     * section from the old chapter cannot be submitted.
     */
    int idJ ;
    public void setIdJ(int idJ){
        this.idJ = idJ;
    }

    String zhangName;
    public void setZhangName(String zhangName){
        this.zhangName = zhangName;
    }

    String  jieName;
    public void setJieName(String jieName){
        this.jieName = jieName;
    }

    /**
     * Passed to the chapter picker so it can list chapters for this goods id.
     */
    int  goodsId;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * May be null; commit and cancel then do nothing visible, and the dialog does not dismiss
     * itself in either case.
     */
    OnItemCallBack callBack;

    public void setCallBack(OnItemCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Built in onCreateView, so every upload path needs the view to exist first. It is shown
     * before uploads or compression and dismissed when they end.
     */
    PostUpDialog loading;

    /**
     * Compared with the file size in whole megabytes after integer division, so a 20.9 MB video
     * counts as 20 and is uploaded as is, while 21 MB counts as 21 and is compressed first.
     */
    public static final int FILE_SIZE = 20;  // 上传大小 单位 M
    /**
     * Uploaded media in upload order; commit joins the url of each entry, and the delete button
     * removes entries.
     */
    List<CustomSelectBean> list = new ArrayList<>();

    /**
     * Records which picker was opened last. Both pickers share CHOOSE_REQUEST, so
     * onActivityResult uses this flag to tell images from videos.
     */
    boolean isImage = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent drops the root view's layout parameters; the window size is
        // set in onStart instead.
        View view = inflater.inflate(R.layout.mine_have_question_lay,null);
        // Must run before initRv and the setText calls below, since both use the bound views.
        ButterKnife.bind(this,view);
        // Not cancelable by back press or outside touch, so the user cannot dismiss it while an
        // upload is running.
        loading = new PostUpDialog.Builder(getContext())
                .setMessage("处理中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        initRv();

        // Empty or null names leave the layout's default text in place.
        if (!TextUtils.isEmpty(titleName)){
            tvTitle.setText(titleName);
        }
        if (!TextUtils.isEmpty(zhangName)){
            tvZhangName.setText(zhangName);
        }
        if (!TextUtils.isEmpty(jieName)){
            tvJieName.setText(jieName);
        }
        // Each EditText gets its own MaxTextLengthFilter, which replaces any filters set in the
        // layout.
        etMiaoShu.setFilters(new InputFilter[]{new MaxTextLengthFilter()});
        etBiaoTi.setFilters(new InputFilter[]{new MaxTextLengthFilter()});
        return view;
    }

    /**
     * Sets up a horizontal strip of attached media and wires its delete buttons to list.
     */
    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(linearLayoutManager);
        mAdapter = new ImageOrVideoAdapter(R.layout.item_image_or_video);
        mRv.setAdapter(mAdapter);

        //删除
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 // The position indexes the adapter's data, and the matching bean is then removed
                 // from list by object, not by index.
                 CustomSelectBean selectMediaInfo = (CustomSelectBean) adapter.getData().get(position);
                 list.remove(selectMediaInfo);
                 mAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Handles the five clickable views bound through ButterKnife and dispatches on the view id.
     */
    @OnClick({R.id.v_zhang,R.id.v_jie,R.id.fl_camera,R.id.btn_commit,R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_zhang:
                showZhangDialog();
                break;

            case R.id.v_jie:
                // 选择节
                 if (idZ == 0){
                     MyToastUtil.showShort("请选择章");
                     return;
                 }
                showJieDialog();
                break;

            case R.id.fl_camera:
                openImageOrVideoDialog();
                break;

            case R.id.btn_commit:
                // Checks run in this order (chapter, section, title, description, media), and the
                // first failure shows its toast and returns, so only one message appears per tap.
                if (idZ == 0){
                    MyToastUtil.showShort("请选择章");
                    return;
                }
                if (idJ == 0){
                    MyToastUtil.showShort("请选择节");
                    return;
                }
                String biaoTi = etBiaoTi.getText().toString();
                if (TextUtils.isEmpty(biaoTi)){
                    MyToastUtil.showShort("请输入问题标题");
                    return;
                }
                String miaoShu = etMiaoShu.getText().toString();
                if (TextUtils.isEmpty(miaoShu)){
                    MyToastUtil.showShort("请输入问题描述");
                    return;
                }
                if (list.size()==0){
                    MyToastUtil.showShort("请拍摄视频或图片");
                    return;
                }
                // Joins the URLs with a trailing comma and then cuts the last character: URLs a
                // and b give "a,b," and then "a,b". The list.size() check above ensures at least
                // one entry, so the cut never runs on an empty string.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i).url + ",");
                }
                String limitStr = sb.toString();
                String substring = limitStr.substring(0, limitStr.length() - 1);

                // Only the section id is sent, not the chapter id; the callback decides whether to
                // close the dialog.
                if (callBack != null){
                    callBack.onConfirm(idJ,biaoTi,miaoShu,substring);
                }
                break;

            case R.id.btn_cancel:
                // Closing on cancel is also left to the callback, because the dialog itself is
                // non-cancelable.
                if (callBack != null){
                    callBack.onCancel();
                }
                break;
        }
    }

    /**
     * Opens the section picker for the current chapter and stores the chosen section.
     */
    private void showJieDialog() {
        JieSelectFragment jie = new JieSelectFragment();
        jie.setIdZ(idZ);
        jie.setClickSting(new JieSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int idJ, String jieName) {
                if (!TextUtils.isEmpty(jieName)){
                    tvJieName.setText(jieName);
                }
                // The qualified field is needed because the parameter idJ shadows the field. The
                // id is stored even when the name is empty, in which case the label keeps its old
                // text.
                MineDaYiDialog.this.idJ = idJ;
                jie.dismiss();
            }
        });
        jie.show(getFragmentManager(),"jie");
    }

    /**
     * Opens the chapter picker. A new choice replaces idZ and clears the section id and label,
     * forcing a fresh section pick before commit.
     */
    private void showZhangDialog() {
        ZhangSelectFragment zhang = new ZhangSelectFragment();
        zhang.setGoodsId(goodsId);
        zhang.setClickSting(new ZhangSelectFragment.ItemClickSting() {
            @Override
            public void onClickItem(int idZ, String zhangName) {
                MineDaYiDialog.this.idZ = idZ;
                if (!TextUtils.isEmpty(zhangName)){
                    tvZhangName.setText(zhangName);
                }
                idJ = 0;
                tvJieName.setText("");
                zhang.dismiss();
            }
        });
        zhang.show(getFragmentManager(),"zhang");
    }

    /**
     * Asks whether to pick a video (type 1) or a photo (type 2); any other type just closes the
     * chooser.
     */
    private void openImageOrVideoDialog() {
        ImageSelectDialog dialog = new ImageSelectDialog();
        dialog.setCallBack(new OnItemStringCallBack() {
            @Override
            public void onConfirm(int type) {
                dialog.dismiss();
                if (type == 1){
                    openVideo();
                }else if (type == 2){
                    openPhoto();
                }

            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(),"select");
    }

    /**
     * isImage is set before launching, because the result for either picker arrives with the same
     * request code.
     */
    private void openVideo() {
        isImage = false;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .recordVideoSecond(300) //录像最大秒数
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Photos are compressed at quality 80 and cropped to a square (1:1) before being returned.
     */
    private void openPhoto() {
        isImage = true;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isEnableCrop(true)
                .compressQuality(80)
                .selectionMode(PictureConfig.SINGLE)
                .minimumCompressSize(200)//小于多少内存不压缩
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches the forResult code used by both openVideo and openPhoto.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            // Both pickers use single selection, so the first item is the only one.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = selectList.get(0);
            if (isImage){
                // 图片上传
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    upLoadImage(localMedia.getAndroidQToPath());
                } else {
                    upLoadImage(localMedia.getCutPath());
                }
            }else{
                // 视频上传
                String localPath = localMedia.getPath();
                // Both branches apply the same size rule and differ only in the path used: the
                // AndroidQToPath copy on Q and later, the raw path before that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    String androidQToPath = localMedia.getAndroidQToPath();
                    long length = FileUtils.getLength(androidQToPath);
                    // Example: 52,428,800 bytes / 1024 / 1024 = 50, which is greater than 20, so
                    // the video is compressed.
                    long size = length/1024/1024;
                    if (size > FILE_SIZE){
                        // 压缩
                        compressVideo(androidQToPath);
                    }else{
                        upLoadVideo(androidQToPath);
                    }

                }else{
                    long length = FileUtils.getLength(localPath);
                    long size = length/1024/1024;
                    if (size > FILE_SIZE){
                        // 压缩
                        compressVideo(localPath);
                    }else{
                        upLoadVideo(localPath);
                    }
                }
            }
        }
    }

    /**
     * Uploads one image file and, only when the reply code is 0, appends its returned URL to list
     * as a non-video entry.
     */
    private void upLoadImage(String localPath) {
        if (!loading.isShowing()){
            loading.show();
        }

        Map<String, RequestBody> mapData = new HashMap<>();
        File file = new File(localPath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
        // The map key holds the part name file followed by a quoted filename attribute built from
        // the current milliseconds plus .jpg.
        mapData.put("file\";filename=\"" + System.currentTimeMillis()+".jpg", fileBody);
        MyHttpUtil.getApiClass(UpFileInterface.class).postUpLoad(mapData).enqueue(new MyHttpCallBack<UpFileBean>() {
            @Override
            public void onSuccess(Call<UpFileBean> call, Object result) {
                UpFileBean upFileBean = (UpFileBean) result;
                // Loading is hidden before the reply is checked; a null reply or a nonzero code
                // adds nothing and shows no message.
                loading.dismiss();
                if (upFileBean != null){
                    int code = upFileBean.getCode();
                    if (code==0){
                        CustomSelectBean customSelectBean = new CustomSelectBean();
                        customSelectBean.url = upFileBean.getUrl();
                        customSelectBean.isVideo = false;
                        list.add(customSelectBean);
                        // The whole list is handed to the adapter again, so the new item appears
                        // at the end.
                        mAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onFail(Call<UpFileBean> call, MyHttpCallBack.Error error, String message) {
                // A failed request only hides the loading dialog; list is unchanged and no message
                // is shown.
                loading.dismiss();
            }
        });
    }

    /**
     * Same flow as upLoadImage, but the filename ends in .mp4 and the entry is marked as a video.
     */
    private void upLoadVideo(String localPath) {
        if (!loading.isShowing()){
            loading.show();
        }

        Map<String, RequestBody> mapData = new HashMap<>();
        File file = new File(localPath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
        mapData.put("file\";filename=\"" + System.currentTimeMillis()+".mp4", fileBody);
        MyHttpUtil.getApiClass(UpFileInterface.class).postUpLoad(mapData).enqueue(new MyHttpCallBack<UpFileBean>() {
            @Override
            public void onSuccess(Call<UpFileBean> call, Object result) {
                UpFileBean upFileBean = (UpFileBean) result;
                loading.dismiss();
                if (upFileBean != null){
                    int code = upFileBean.getCode();
                    if (code==0){
                        CustomSelectBean customSelectBean = new CustomSelectBean();
                        customSelectBean.url = upFileBean.getUrl();
                        customSelectBean.isVideo = true;
                        list.add(customSelectBean);
                        mAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onFail(Call<UpFileBean> call, MyHttpCallBack.Error error, String message) {
                loading.dismiss();
            }
        });
    }

    /**
     * Halves the video's width and height on a worker thread, writes the result to a timestamped
     * file under the external storage yctx folder, and then uploads that file.
     */
    private void compressVideo(String newPath) {
        if (!loading.isShowing()){
            loading.show();
        }
        String locationUrl = Environment.getExternalStorageDirectory() + "/yctx/" + System.currentTimeMillis() + ".mp4";
        // If the output file cannot be created, loading is hidden and the video is neither
        // compressed nor uploaded.
        boolean orExistsFile = FileUtils.createOrExistsFile(locationUrl);
        if (orExistsFile){
            // 压缩
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean compressed = false;
                    try {
                        MediaMetadataRetriever  retr = new MediaMetadataRetriever();
                        retr.setDataSource(newPath);
                        String oldWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        String oldHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        retr.release();
                        // Example: 1920x1080 becomes 960x540. A missing dimension makes parseInt
                        // throw, which is caught below, so nothing is uploaded.
                        int width = Integer.parseInt(oldWidth)/2;
                        int height = Integer.parseInt(oldHeight)/2;
                        VideoProcessor.processor(getContext())
                                .input(newPath)
                                .output(locationUrl)
                                .outWidth(width)
                                .outHeight(height)
                                .bitrate(1750000)
                                .process();
                        // Set only after processing returns without throwing; the finally block
                        // uses it to decide whether to upload.
                        compressed = true;
                    } catch (Exception e) {
                        loading.dismiss();
                        e.printStackTrace();
                        Log.e("han", "视频压缩 Fail");
                    }finally {
                        loading.dismiss();
                        if (compressed){
                            // upLoadVideo shows the loading dialog and later updates the adapter,
                            // so it is posted back to the main thread through the RecyclerView.
                            mRv.post(new Runnable() {
                                @Override
                                public void run() {
                                    upLoadVideo(locationUrl);
                                }
                            });
                        }
                    }
                }
            }).start();
        }else{
            loading.dismiss();
        }
    }

    /**
     * Window size is applied here because the dialog window exists by onStart: full screen width
     * by app screen height.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置全屏
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getAppScreenHeight();
        window.setAttributes(layoutParams);
        // Back press and outside taps cannot close it; only the callbacks from the commit and
        // cancel buttons can.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }
}
