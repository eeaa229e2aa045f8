/*
 * Runs the channel's classes under Robolectric the way a host app would, checking what reaches the
 * screen, the log and an IResultListener. Each test gets a fresh resumed Activity and SigmobUser.
 * Ad callbacks are posted to the main looper, so each step is followed by idle, which advances
 * that looper's clock and runs them. The class is its own result listener: onSuccess and onFailed
 * write result, which reward reads after the ad closes. Assertions compare the text of the last
 * view shown, read through shown and text, and print echoes each checked value to standard output.
 */
package com.dravavik.mixsdk.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravavik.mixsdk.ProxyUser;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IResultListener;
import com.dravavik.mixsdk.util.NameConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The start and the tests: the host's part; Robolectric creates SigmobApplication from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class SigmobHostExample implements IResultListener {
    static {
        // Sends android.util.Log output to the console so SDK logs show in the run; ShadowLog
        // still records them for the getLogsForTag checks.
        ShadowLog.stream = System.out;
    }

    /**
     * JUnit makes a new instance per test, so each test starts with its own activity, run by
     * setup() through create, start and resume.
     */
    private final ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = host.get();
    private final SigmobUser user = new SigmobUser(activity);
    /**
     * Last outcome reported to this listener, e.g. "failed, closed without reward".
     */
    private String result;

    @Test
    public void applicationStart() {
        assertEquals("Sigmob Channel 887000001 sigmob_splash_1", print("app name, splash ids", Constants.app_Name + " " + Constants.SPLASH_CSJ_ID + " " + Constants.SPLASH_SIGMOB_ID));
        // Each start logs under its own tag when Robolectric creates the application, so get(0) is
        // that first line.
        assertEquals("initWithAppKey demo_app_key", ShadowLog.getLogsForTag("DPush").get(0).msg);
        assertEquals("startWithOptions 6000001", ShadowLog.getLogsForTag("Sigmob").get(0).msg);
        assertEquals("setAppId 5000001", ShadowLog.getLogsForTag("CSJ").get(0).msg);
    }

    @Test
    public void splash() {
        // No permission is granted here, so this splash is expected to be finished 500 ms after
        // the window gains focus.
        CsjSplash denied = new CsjSplash(activity);
        denied.fetchSplashAd(activity);
        host.windowFocusChanged(true);
        idle(500);
        assertTrue(print("splash denied, finished", denied.isSplashFinifh()));
        host.windowFocusChanged(false);
        // Constants are static; making one splash id the text "null" is expected to force the
        // other network.
        Constants.SPLASH_SIGMOB_ID = "null";
        assertEquals("CSJ splash 887000001", showSplash());
        Constants.SPLASH_SIGMOB_ID = "sigmob_splash_1";
        Constants.SPLASH_CSJ_ID = "null";
        assertEquals("Sigmob splash sigmob_splash_1", showSplash());
    }

    @Test
    public void user() {
        user.initSDK();
        assertTrue(print("isInited", user.isInited()) && print("isSupportMethord(exit)", user.isSupportMethord(ProxyUser.Method.exit)));
        // Cancel runs first because Quit finishes the activity, after which a second click could
        // no longer show a change.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            user.exit();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            // Runs the posted dialog work before isFinishing is read.
            idle(0);
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, print("exit, button " + button + ", finishing", activity.isFinishing()));
        }
    }

    @Test
    public void banner() {
        user.initSDK();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Slot 5 has no usable banner id: its load only logs error 40004 under MixSDK, and because
        // the old banner is removed only when a new one arrives, slot 1's banner stays the last
        // child.
        for (int slot : new int[] {0, 1, 5}) {
            new CsjBanner(activity).loadBanner(new BannerParams(slot));
            idle(500);
            print("banner slot " + slot + ", on screen", text(content));
        }
        assertEquals("CSJ banner 946000011", text(content));
        assertEquals("banner error 40004: code id is empty", ShadowLog.getLogsForTag("MixSDK").get(0).msg);
    }

    @Test
    public void interstitial() {
        user.initSDK();
        new CsjInsterstitial(activity).showInterstitialAd(new InterstitialParams(1));
        assertEquals("CSJ full-screen video 946000021", print("interstitial slot 1", shown()));
    }

    @Test
    public void fullScreenVideo() {
        user.initSDK();
        new CsjFullScreenVideo(activity).showFullScreenAd(new FullScreenVideoParams(0));
        assertEquals("CSJ full-screen video 946000030", print("full-screen video slot 0", shown()));
    }

    @Test
    public void rewardVideo() {
        user.initSDK();
        // Each of these slots resolves to one network on every run despite the random pick: slot 0
        // to CSJ, slot 1 to Sigmob.
        assertEquals("CSJ reward video 946000040: success", reward(0, false, 4000));
        assertEquals("Sigmob reward video sigmob_reward_1: success", reward(1, false, 4000));
        // Only the prefix is checked, so any failure message passes; this call must follow one
        // that showed a dialog, since with no dialog ever shown getLatestDialog is null and
        // reward's dismiss throws.
        assertTrue(reward(5, false, 4000).startsWith("nothing shown: failed"));
    }

    @Test
    public void pay() {
        user.initSDK();
        // Only the success suffix is checked, so either network may serve slot 2.
        assertTrue(reward(2, true, 4000).endsWith(": success"));
        // shown idles 500 ms first, so 500 + 1000 = 1500 ms is under the ads' 3000 ms play; the
        // test's dismiss closes them early and the reward is refused, while 500 + 4000 lets them
        // finish.
        assertEquals("CSJ reward video 946000040: failed, closed without reward", reward(0, true, 1000));
        assertEquals("Sigmob reward video sigmob_reward_1: failed, closed without reward", reward(1, true, 1000));
    }

    /** The host's splash: the permission granted once asked for, the ad clicked once shown. */
    private String showSplash() {
        CsjSplash splash = new CsjSplash(activity);
        if (splash.isCusstomLayout()) {
            activity.setContentView(activity.getResources().getIdentifier(splash.cusstomLayoutName(activity), "layout", activity.getPackageName()));
        }
        splash.fetchSplashAd(activity);
        // After 3000 ms the splash is still waiting, since nothing has granted the permission it
        // asked for.
        idle(3000);
        assertFalse(splash.isSplashFinifh());
        // Assumes fetchSplashAd requested permissions; without a request
        // getLastRequestedPermission is null and this throws.
        shadowOf(activity.getApplication()).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        idle(1000);
        // The splash_container id is looked up by name at run time; text reads the ad view it
        // holds.
        ViewGroup container = activity.findViewById(NameConfig.getIdResources(activity, "splash_container"));
        String ad = text(container);
        // A click ends the splash ad, so only a finished splash returns the ad's text.
        container.getChildAt(0).performClick();
        return print("splash", splash.isSplashFinifh() ? ad : "not finished");
    }

    private String reward(int slot, boolean pay, int watchMs) {
        if (pay) {
            new SigmobPay(activity).pay(new PayParams(slot, this));
        } else {
            new SigmobRewardVideo(activity).showRewardVideo(new RewardVideoParams(slot, this));
        }
        String shown = shown();
        idle(watchMs);
        // Closes the ad if still open; if it already closed after 3000 ms this dismiss does
        // nothing. Either way idle(0) then delivers the close callback that sets result.
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);
        return print((pay ? "pay" : "reward video") + " slot " + slot + ", watched " + watchMs + " ms", shown + ": " + result);
    }

    @Override
    public void onSuccess() {
        result = "success";
    }

    @Override
    public void onFailed(String message) {
        result = "failed, " + message;
    }

    private static String shown() {
        // Compared by identity: if no new dialog appeared within 500 ms, the latest is still the
        // earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == before ? "nothing shown" : text(dialog.findViewById(android.R.id.content));
    }

    private static String text(ViewGroup group) {
        // Reads the last child, which must be a TextView; an empty group gives getChildAt(-1),
        // which is null, and a NullPointerException.
        return ((TextView) group.getChildAt(group.getChildCount() - 1)).getText().toString();
    }

    private static void idle(int ms) {
        // Moves the paused main looper's clock ms forward and runs every task due by then, such as
        // the 3000 ms close timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T> T print(String job, T result) {
        // Returns its argument so the printed value can be asserted in the same expression.
        System.out.println("== " + job + ": " + result);
        return result;
    }
}
