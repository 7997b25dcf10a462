/*
 * Runs StartActivity under Robolectric against a local HTTP server on port 8765. The tests check
 * the grid built from the served list, the logged encrypted URL, the market link, the start
 * button, failed and stored lists, and MyConst.getHashkey. The static list and base URL are reset
 * before each test because both outlive a test.
 */
package org.videolan.vlc.gui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import java.security.MessageDigest;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import adhost.AdHost;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class);

    @BeforeClass
    public static void startAdHost() throws Exception {
        // Started once per class and never stopped, so the port stays bound for the rest of the
        // JVM.
        AdHost.start(8765);
    }

    @Before
    public void reset() {
        // Drops any list a previous test left, so StartActivity has to request it again.
        AdDATA.setArr(null);
        MyConst.baseUrl = "http://127.0.0.1:8765/videos/";
    }

    @After
    public void close() {
        controller.close();
    }

    // Idles the main looper, where Volley answers, till two icons show or 3 s pass; returns the cells' names, + for an icon
    String start() throws InterruptedException {
        StartActivity activity = controller.setup().get();
        String shown = "";
        // Ends when the text finishes with "+ " and holds another "+" earlier, meaning two cells
        // have icons, or else after 300 rounds of 10 ms.
        for (int i = 0; i < 300 && !shown.matches(".*\\+.*\\+ "); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            shown = "";
            for (int cell = 0; cell < activity.grid.getChildCount(); cell++) {
                shown += ((TextView) activity.grid.getChildAt(cell).findViewById(android.R.id.text1)).getText();
                shown += ((ImageView) activity.grid.getChildAt(cell).findViewById(android.R.id.icon)).getDrawable() == null ? " " : "+ ";
            }
        }
        return shown;
    }

    @Test
    public void launch() throws Exception {
        assertEquals("Red Radio+ Blue Maps+ ", start());
        StartActivity activity = controller.get();
        assertEquals(AESHelper.encrypt("", MyConst.mUrl), ShadowLog.getLogsForTag("mDATA").get(0).msg);
        // Position 1 is the second cell, so the started intent must point at that entry's market
        // page.
        activity.grid.performItemClick(null, 1, 1);
        // toUri(0) names any action but VIEW
        assertEquals("market://details?id=com.example.bluemaps", shadowOf(activity).getNextStartedActivity().toUri(0));
        // The button label must be "Start", and clicking it must launch MainActivity.
        assertEquals("Start", activity.btnStart.getText());
        activity.btnStart.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class).setup().close();
    }

    @Test
    public void failedRequestStoresNothing() throws Exception {
        // The test depends on this path answering with an error, so no list is stored.
        MyConst.baseUrl = "http://127.0.0.1:8765/none/";
        assertEquals("", start());
        assertNull(AdDATA.getArr());
    }

    @Test
    public void storedListIsReusedWithoutRequest() throws Exception {
        AdDATA.setArr(new ArrayList<AdDATA>());
        AdDATA.getArr().add(new AdDATA());
        AdDATA.getArr().get(0).setApp_name("Stored");
        // The entry has no icon address, so no bitmap is ever set and the cell ends in a blank.
        assertEquals("Stored ", start());
    }

    @Test
    public void hashkeyIsBase64Md5OfLastSignatureOrEmpty() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no signatures registered, the key is empty.
        assertEquals("", MyConst.getHashkey(context));
        Signature signature = new Signature("0102");
        // There are two signatures here, and the expected value is built from the last one only.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[] {new Signature("ff"), signature};
        assertEquals(Base64.encodeToString(MessageDigest.getInstance("MD5").digest(signature.toByteArray()), Base64.NO_WRAP), MyConst.getHashkey(context));
    }
}
