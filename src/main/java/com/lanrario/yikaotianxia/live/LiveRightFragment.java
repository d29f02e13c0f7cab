/*
 * Runs a live-room chat panel. Typed text leaves through the EventBus as a TxMessageEvent, and
 * chat lines come back as TxMessageGetEvent or TxMessageSendEvent, which are appended to a list
 * shown in a RecyclerView. initView must run first, because it registers for events and builds the
 * adapter that both handlers use; onDestroy unregisters. The sender's name and avatar come from
 * the user stored by LoginManager: the name is read in onLoadData and the photo in initView.
 */
package com.lanrario.yikaotianxia.live;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;
import com.lanrario.yikaotianxia.bean.YkUserBean;
import com.lanrario.yikaotianxia.live.bean.CustomAudienceInfo;
import com.lanrario.yikaotianxia.login.LoginManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRightFragment extends BaseLazyFragment {

    @BindView(R.id.chat_rv)
    RecyclerView mRv;
    @BindView(R.id.et_input)
    EditText etInput;

    ChatItemTwoAdapter mAdapter;
    String userName;

    List<CustomAudienceInfo> list = new ArrayList<>();
    /**
     * Stays empty when no user is stored or the stored photo is null or empty, so outgoing events
     * then carry "" as the avatar.
     */
    String photo = "";

    @Override
    public void initView() {
        YkUserBean userInfo = LoginManager.getInstance(getContext()).getUserInfo();
        if (userInfo != null){
            String userHeadImage = userInfo.getPhoto();
            if (!TextUtils.isEmpty(userHeadImage)){
                photo = userHeadImage;
            }
        }
        EventBus.getDefault().register(this);
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ChatItemTwoAdapter(R.layout.room_chat_view_item_new);
        mRv.setAdapter(mAdapter);
        // The handlers below add rows to this same list field and then call notifyDataSetChanged
        // to show them.
        mAdapter.setNewData(list);
    }

    @Override
    public void onLoadData() {
        YkUserBean userInfo = LoginManager.getInstance(getContext()).getUserInfo();
        if (userInfo !=null ){
            // Left null when no user is stored, and outgoing events then carry a null name.
            userName = userInfo.getUsername();
        }
    }

    @OnClick(R.id.send_tv)
    public void onClick() {
        String text = etInput.getText().toString();
        if (TextUtils.isEmpty(text)){
            return;
        }
        // Stamps the message with the device's hour and minute in 24-hour form, e.g. a send at
        // 9:07 in the evening gives "21:07".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String time = formatter.format(new Date());
        etInput.clearFocus();
        SoftKeyBoardUtil.hideKeyBoard(etInput);
        // Nothing is added to the list here; the sent line appears only when a TxMessageSendEvent
        // arrives.
        EventBus.getDefault().post(new TxMessageEvent(userName,text,time,photo));
        etInput.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TxMessageGetEvent event) {
        CustomAudienceInfo customAudienceInfo = new CustomAudienceInfo();
        customAudienceInfo.type = 1;
        customAudienceInfo.name = event.userName;
        customAudienceInfo.msg = event.message;
        customAudienceInfo.time = event.time;
        customAudienceInfo.headUrl = event.userHeadUrl;
        list.add(customAudienceInfo);
        mAdapter.notifyDataSetChanged();
        // Scrolls to the last row, e.g. position 4 when five lines are shown.
        mRv.scrollToPosition(mAdapter.getItemCount()-1);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TxMessageSendEvent event) {
        CustomAudienceInfo customAudienceInfo = new CustomAudienceInfo();
        customAudienceInfo.type = 2;
        customAudienceInfo.name = event.userName;
        customAudienceInfo.msg = event.message;
        customAudienceInfo.time = event.time;
        customAudienceInfo.headUrl = event.userHeadUrl;
        list.add(customAudienceInfo);
        mAdapter.notifyDataSetChanged();
        mRv.scrollToPosition(mAdapter.getItemCount()-1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_live_right;
    }
}
