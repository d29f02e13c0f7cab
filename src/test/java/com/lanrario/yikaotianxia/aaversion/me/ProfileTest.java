/*
 * Drives the Me tab of the main screen against canned server answers, checking the profile it
 * shows, the nickname edit and the avatar upload. Every test starts from openMeTab, which stores a
 * user id, queues the profile answer and waits until the served name is on screen, so later
 * asserts read filled views. Requests are checked afterwards through lastRequest, by query
 * parameter or multipart body, and outcomes through the last toast.
 */
package com.lanrario.yikaotianxia.aaversion.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.ScreenTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.login.LoginManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Me tab (J11): the profile from the server, the nickname edit, the avatar upload. */
public class ProfileTest extends ScreenTestBase {

    /**
     * Stores user id 7 and queues the profile answer before the activity is built, since the tab
     * loads when first shown. It returns only once the name field holds the served username, so
     * callers never race the load.
     */
    private NewMainActivity openMeTab() {
        SPUtils.getInstance().put("yk_userId", 7); // what a login stores
        answers.put("api/ykUser/info", "{\"code\":0,\"ykUser\":{\"id\":7,\"username\":\"小明\","
                + "\"phone\":\"13812345678\",\"cartnum\":2,\"coursenum\":3,\"learnnum\":1}}");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        click(main, R.id.rb_my);
        // waitUntil polls until the condition holds; assertTrue turns a timeout into a failure
        // here rather than in a later, less clear assert.
        assertTrue(waitUntil(() -> "小明".equals(((EditText) main.findViewById(R.id.my_name)).getText().toString())));
        return main;
    }

    @Test
    public void showsTheProfileAndRenames() {
        NewMainActivity main = openMeTab();
        // The profile request carries the stored id 7 as its id parameter, tying what is shown to
        // what openMeTab put in SPUtils.
        assertEquals("7", lastRequest("api/ykUser/info").getRequestUrl().queryParameter("id"));
        assertEquals("13812345678", text(main, R.id.my_phone_tv));
        assertEquals("2", text(main, R.id.my_carnum));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_carnum).getVisibility());
        assertEquals("3", text(main, R.id.mine_course));
        assertEquals("1", text(main, R.id.mine_card));
        // No login screen was used, so the stored user id alone is what this login check sees.
        assertTrue(LoginManager.getInstance(main).isLogin());

        answers.put("api/ykUser/edit", "{\"code\":0,\"msg\":\"ok\"}");
        EditText name = main.findViewById(R.id.my_name);
        // The edit icon must hand focus to the name field; the keyboard's done action on that
        // field is what sends the edit.
        click(main, R.id.iv_edit);
        assertTrue(name.hasFocus());
        name.setText("小红");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(waitUntil(() -> "修改成功".equals(toast())));
        // Both the new name and the same id 7 go in the query string, and afterwards the field is
        // no longer focusable until the icon is tapped again.
        assertEquals("小红", lastRequest("api/ykUser/edit").getRequestUrl().queryParameter("username"));
        assertEquals("7", lastRequest("api/ykUser/edit").getRequestUrl().queryParameter("id"));
        assertFalse(name.isFocusable());
    }

    @Test
    public void refusesAnEmptyNickname() {
        NewMainActivity main = openMeTab();
        EditText name = main.findViewById(R.id.my_name);
        click(main, R.id.iv_edit);
        name.setText("");
        // An empty name stops before any request, so lastRequest for the edit path stays null; the
        // toast is shown at once, so no waitUntil is needed.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("未填写昵称", toast());
        assertNull(lastRequest("api/ykUser/edit"));
    }

    /** The picker clears its image engine each time it closes; a tap on the avatar opens it again. */
    @Test
    public void avatarOpensThePicker() {
        NewMainActivity main = openMeTab();
        // Clears the picker's shared config the way a closed picker leaves it, so the tap must set
        // it up again for the picker to open.
        PictureSelectionConfig.destroy();
        click(main, R.id.my_image_iv);
        assertEquals(PictureSelectorActivity.class.getName(), nextScreen(main));
    }

    /** What runs after the picker: the cropped image is uploaded as the avatar. */
    @Test
    public void uploadsThePickedAvatar() throws Exception {
        NewMainActivity main = openMeTab();
        answers.put("api/ykUser/updatePortrait", "{\"code\":0,\"msg\":\"ok\"}");
        // A real file in the app cache stands in for the cropped image; its marker bytes are what
        // the body check looks for later.
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write("JPEGDATA".getBytes());
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(cropped.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Finds the Me fragment among the main activity's fragments; the loop keeps the last
        // match.
        Fragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMineFragment) {
                me = f;
            }
        }
        // Calls the fragment's result hook directly with the picker's request code and a result
        // intent built by PictureSelector, so the picker screen itself is never opened.
        me.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));

        assertTrue(waitUntil(() -> "修改成功".equals(toast())));
        assertEquals("7", lastRequest("api/ykUser/updatePortrait").getRequestUrl().queryParameter("id"));
        String body = lastRequest("api/ykUser/updatePortrait").getBody().readUtf8();
        // The upload must be multipart with a part named file whose content is the bytes written
        // above.
        assertTrue(body.contains("name=\"file\";filename=\"") && body.contains("JPEGDATA"));

        // an upload that fails says so
        answers.remove("api/ykUser/updatePortrait");
        me.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        assertTrue(waitUntil(() -> "上传失败".equals(toast())));
    }
}
