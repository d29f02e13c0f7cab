/*
 * Checks LoginManager's rule that being logged in needs both a saved user and a user id stored
 * under yk_userId in SPUtils' default store. setUp initialises the context SPUtils needs and
 * clears earlier state.
 */
package com.lanrario.yikaotianxia.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanrario.yikaotianxia.bean.YkUserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private LoginManager manager;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // getInstance hands back a shared manager, so state left by earlier tests is cleared
        // before each one.
        manager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        manager.clearLoginState();
    }

    @Test
    public void loggedInNeedsUserAndPositiveId() {
        // An empty bean with no id stored still counts as logged out.
        manager.saveUser(new YkUserBean());
        assertFalse(manager.isLogin());
        SPUtils.getInstance().put("yk_userId", 7);
        assertTrue(manager.isLogin());
    }

    @Test
    public void idWithoutUserIsNotLoggedIn() {
        SPUtils.getInstance().put("yk_userId", 7);
        assertFalse(manager.isLogin());
    }

    @Test
    public void clearLogsOut() {
        manager.saveUser(new YkUserBean());
        SPUtils.getInstance().put("yk_userId", 7);
        manager.clearLoginState();
        assertFalse(manager.isLogin());
        // Clearing drops the saved user as well as the id.
        assertNull(manager.getUserInfo());
    }
}
