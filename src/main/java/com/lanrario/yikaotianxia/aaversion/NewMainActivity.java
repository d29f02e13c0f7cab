package com.lanrario.yikaotianxia.aaversion;

import androidx.fragment.app.Fragment;

import com.lanrario.yikaotianxia.MainActivity;
import com.lanrario.yikaotianxia.aaversion.fenlei.NewFenLeiFragment;
import com.lanrario.yikaotianxia.aaversion.me.NewMineFragment;
import com.lanrario.yikaotianxia.aaversion.shouye.NewHomeFragment;
import com.lanrario.yikaotianxia.aaversion.tiku.MineNewBankFragment;
import com.lanrario.yikaotianxia.aaversion.xuexi.XueXiFragment;
import com.lanrario.yikaotianxia.event.ClassEvent;
import com.lanrario.yikaotianxia.event.FreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen with the new tabs: home, catalogue, question bank, study, me. Layout, bottom
 * bar, login gate of the study tab, location and the tab events are MainActivity's.
 */
public class NewMainActivity extends MainActivity {

    @Override
    protected List<Fragment> createTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewHomeFragment());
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
}
