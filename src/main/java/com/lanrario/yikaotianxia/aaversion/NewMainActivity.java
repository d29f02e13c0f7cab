package com.lanrario.yikaotianxia.aaversion;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.MainActivity;
import com.lanrario.yikaotianxia.aaversion.fenlei.NewFenLeiFragment;
import com.lanrario.yikaotianxia.aaversion.me.NewMineFragment;
import com.lanrario.yikaotianxia.aaversion.shouye.NewHomeFragment;
import com.lanrario.yikaotianxia.aaversion.tiku.MineNewBankFragment;
import com.lanrario.yikaotianxia.aaversion.xuexi.XueXiFragment;
import com.lanrario.yikaotianxia.event.ClassEvent;
import com.lanrario.yikaotianxia.event.FreshEvent;
import com.lanrario.yikaotianxia.event.LocationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen with the new tabs: home, catalogue, question bank, study, me. Layout, bottom
 * bar, login gate of the study tab, location and the tab events are MainActivity's.
 */
public class NewMainActivity extends MainActivity {

    private final NewHomeFragment home = new NewHomeFragment();

    @Override
    protected List<Fragment> createTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(home);
        fragmentList.add(new NewFenLeiFragment());
        fragmentList.add(new MineNewBankFragment());
        fragmentList.add(new XueXiFragment());
        fragmentList.add(new NewMineFragment());
        return fragmentList;
    }

    /** The new bank tab chooses by school or province, not by a saved subject. */
    @Override
    protected boolean asksSubject() {
        return false;
    }

    /**
     * Type 2 ("my courses", "start study") opens the study tab like ClassEvent; the other types
     * are handled as in MainActivity.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FreshEvent e) {
        if (e.getType() == 2) {
            onMessage(new ClassEvent());
        } else {
            super.onMessage(e);
        }
    }

    /**
     * MainActivity saves a located province before it posts it, and the new home tab takes a fix
     * only while no area is saved: this subscriber, called first, takes the saved one back for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onMessage(LocationEvent e) {
        if (EventBus.getDefault().isRegistered(home)
                && e.getLocation().equals(SPUtils.getInstance().getString("location"))) {
            SPUtils.getInstance().remove("location");
        }
    }
}
