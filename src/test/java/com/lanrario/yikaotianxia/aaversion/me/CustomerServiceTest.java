package com.lanrario.yikaotianxia.aaversion.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanrario.yikaotianxia.AppTestBase;
import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.aaversion.NewMainActivity;
import com.lanrario.yikaotianxia.login.LoginPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Customer service (J51) from the Me tab: a guest is sent to log in; a user whose chat sign-in
 * fails (the chat service is never reachable here) stays where they are.
 */
public class CustomerServiceTest extends AppTestBase {

    private NewMainActivity meTab() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        assertTrue(waitUntil(() -> main.findViewById(R.id.ll_kefu) != null && main.findViewById(R.id.ll_kefu).isShown()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    @Test
    public void guestLogsInFirstAndAFailedChatSignInOpensNothing() {
        NewMainActivity guest = meTab();
        guest.findViewById(R.id.ll_kefu).performClick();
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        waitUntil(() -> true); // lets ButterKnife take clicks again

        logIn(3);
        guest.findViewById(R.id.ll_kefu).performClick();
        waitUntil(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(shadowOf(guest).getNextStartedActivity());
    }
}
