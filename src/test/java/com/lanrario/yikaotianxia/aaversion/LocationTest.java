/*
 * Checks how the one-shot location taken at start-up becomes the saved province and the requests
 * that use it, for NewMainActivity and for the older MainActivity. Setup enables GPS in the shadow
 * LocationManager and sets the system property yk.location.province. The tests then expect that
 * value to appear as the located province, and teardown clears it so it does not reach other
 * tests. Results are read from the SPUtils keys currentLocation (the fix) and location (the
 * province shown), and from the recorded server requests.
 */
package com.lanrario.yikaotianxia.aaversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.yikaotianxia.AppTestBase;
import com.lanrario.yikaotianxia.MainActivity;
import com.lanrario.yikaotianxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Detecting the user's province (J02): the main screen's one-shot location feeds the home tab, old and new. */
public class LocationTest extends AppTestBase {

    @Before
    public void locationOn() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        System.setProperty("yk.location.province", "河南省");
    }

    @After
    public void locationOff() {
        System.clearProperty("yk.location.province");
    }

    /** On the first run the user grants the permission the main screen asks for; then it locates. */
    private static void grantAsked(MainActivity main) {
        // The asked permissions come from the activity's last request. Index 0 must be coarse
        // location, so a change in what is asked fails here, before anything is granted.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Granting in the shadow application does not call the activity back, so the result is
        // delivered by hand with the request code read back from the shadow.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void firstRunTakesTheLocatedProvince() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        grantAsked(main);

        // Waiting on currentLocation marks the fix's arrival. On a first run with no chosen
        // province, location and the header home_location_tv then hold the same value.
        assertTrue(waitUntil(() -> "河南省".equals(SPUtils.getInstance().getString("currentLocation"))));
        assertEquals("河南省", SPUtils.getInstance().getString("location"));
        assertEquals("河南省", ((TextView) main.findViewById(R.id.home_location_tv)).getText().toString());
        assertTrue(waitUntil(() -> lastRequest("api/rotationChart/getShow") != null));
        // The banner sends the province as the query parameter addr, while the headlines send it
        // in the urlencoded form body. That is why the two checks differ.
        assertEquals("河南省", lastRequest("api/rotationChart/getShow").getRequestUrl().queryParameter("addr"));
        assertTrue(waitUntil(() -> requests.stream().anyMatch(r -> r.getPath().startsWith("/YK/api/ykInformation/list")
                && r.getBody().clone().readUtf8().contains("iaddr=%E6%B2%B3%E5%8D%97%E7%9C%81")))); // the headlines, 河南省
    }

    /** The old home tab reads the saved province when the fix arrives: its banner and books. */
    @Test
    public void oldHomeTabAsksForTheLocatedProvince() throws Exception {
        // One headline is planted so that the ViewFlipper has a known child count once the located
        // reload has replaced it.
        answers.put("api/ykInformation/list", "{\"code\":0,\"toutiao\":[{\"id\":1,\"title\":\"统考时间公布\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grantAsked(main);

        assertTrue(waitUntil(() -> "河南省".equals(SPUtils.getInstance().getString("currentLocation"))));
        // The three conditions are checked separately, so each can be met by a different request:
        // the banner (addr), the books (type 3 with area) and the headlines (iaddr).
        assertTrue(waitUntil(() -> requests.stream().anyMatch(r -> "河南省".equals(r.getRequestUrl().queryParameter("addr")))
                && requests.stream().anyMatch(r -> "3".equals(r.getRequestUrl().queryParameter("type"))
                && "河南省".equals(r.getRequestUrl().queryParameter("area")))
                && requests.stream().anyMatch(r -> "河南省".equals(r.getRequestUrl().queryParameter("iaddr")))));
        // settle gives the pending replies time to be applied before the flipper's children are
        // counted.
        settle();
        assertEquals(1, ((ViewFlipper) main.findViewById(R.id.viewflipper)).getChildCount()); // the reload replaces the headlines
    }

    @Test
    public void aChosenProvinceIsKept() {
        // A province saved under location before start is the user's choice. The fix must still
        // fill currentLocation but leave location and the header alone.
        SPUtils.getInstance().put("location", "北京市");
        // The permission is granted before setup, so no result is delivered by hand and grantAsked
        // is not used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        assertTrue(waitUntil(() -> "河南省".equals(SPUtils.getInstance().getString("currentLocation"))));
        assertEquals("北京市", SPUtils.getInstance().getString("location"));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.home_location_tv)).getText().toString());
    }
}
