/*
 * Robolectric tests that build MainActivity and check its toolbar, buttons and banner lifecycle,
 * its push channel subscriptions on the local Parse Server, the intent each newspaper tap starts,
 * and when the rate dialog appears. Each test builds its own activity, and the tap test depends on
 * BUTTONS and its URL array sharing one order. The two network-dependent checks idle the main
 * looper while polling, so that callbacks posted back to it get to run.
 */
package be.syrenix.kranten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.parse.ParseInstallation;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Ten ids whose index i pairs with urls[i] in the tap test, so reordering one array means
     * reordering the other.
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11};

    @Test
    public void mainScreenShowsToolbarBoundButtonsAndBannerThatFollowsTheScreen() {
        // Only create() has run, so the "loaded" check shows the banner gets its ad during
        // onCreate.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        AdView banner = (AdView) activity.findViewById(R.id.adViewMain);
        assertEquals("loaded", banner.getState());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("中国报纸", toolbar.getTitle().toString());
        assertNotNull(toolbar.getLogo());
        assertNotNull(activity.getSupportActionBar());
        for (int id : BUTTONS) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }

        // Each lifecycle step is checked right after it, so the activity must pass pause, resume
        // and destroy on to the banner within the matching callbacks.
        controller.start().resume().pause();
        assertEquals("paused", banner.getState());
        controller.resume();
        assertEquals("resumed", banner.getState());
        controller.pause().stop().destroy();
        assertEquals("destroyed", banner.getState());
    }

    @Test
    public void startSubscribesThisInstallationToBothChannelsAndLogsIt() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        List<String> outcomes = new ArrayList<>();
        // Polls up to 600 times with 100 ms sleeps, about a minute, and stops as soon as two
        // matching log lines are found.
        for (int tries = 0; tries < 600 && outcomes.size() < 2; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // The whole log is rescanned on each pass, so clearing first keeps earlier matches
            // from being counted twice.
            outcomes.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg.contains("ParsePush.subscribeInBackground()")) {
                    // Keeps only the text from "ParsePush" on, so any prefix before it does not
                    // affect the comparison.
                    outcomes.add(item.msg.substring(item.msg.indexOf("ParsePush")).trim());
                }
            }
        }
        // Two identical entries are expected, one for each channel checked below.
        assertEquals(Arrays.asList("ParsePush.subscribeInBackground()", "ParsePush.subscribeInBackground()"), outcomes);

        String installation = ParseServer.installation(ParseInstallation.getCurrentInstallation().getInstallationId());
        // The channel names are matched with their JSON quotes, and the record itself is the
        // failure message, so a failed check prints what the server holds.
        assertTrue(installation, installation.contains("\"china\"") && installation.contains("\"breakingchinese\""));
    }

    @Test
    public void tappingANewspaperOpensItsSiteInWebViewActivity() {
        String[] urls = {"http://cankaoxiaoxi.com/", "http://www.people.com.cn/",
                "http://gzdaily.dayoo.com/", "http://m.yzwb.net/index.html", "http://www.qlwb.com.cn/",
                "http://epaper.xxsb.com/", "http://mt.huanqiu.com/", "http://jlwb.njnews.cn/",
                "http://www.wccdaily.com.cn/", "http://cankaoxiaoxi.com/"};
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            // The debouncing listener takes clicks again once the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            // Only the presence of the name is checked, not its value.
            assertTrue(started.hasExtra("NEWSPAPERNAME"));
            assertEquals(urls[i], started.getStringExtra("NEWSPAPERURL"));
        }
    }

    @Test
    public void rateDialogIsOfferedOnlyFromADayAfterInstallAndFiveLaunches() throws Exception {
        // AppRate keeps the first context it is given for the whole process: give it this test's.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // With the static field cleared, the next launch creates AppRate again from this test's
        // context.
        singleton.set(null, null);
        Robolectric.setupActivity(MainActivity.class);
        // A fresh launch has no install age and only one launch counted, so no dialog yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Sets the install date 172,800,000 ms (2 × 24 × 3600 × 1000) back and the count to 4;
        // commit() writes synchronously, so the launch below reads both and becomes the fifth.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
                .putInt("android_rate_launch_times", 4)
                .commit();
        Robolectric.setupActivity(MainActivity.class);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
