/*
 * Shows a splash ad and exposes its completion as a polled flag. fetchSplashAd stores the activity
 * and starts checkPermission, which re-checks READ_PHONE_STATE every 500 ms until the permission
 * is granted or the request is treated as denied. Once granted, it randomly chooses either a CSJ
 * splash via TTAdNative or a Sigmob splash via WindSplashAD, each started 500 ms later. Every
 * success, failure, close, skip or exception path ends in next(), which sets mCanJump;
 * isSplashFinifh reports that flag. On the CSJ path, a WeakHandler message also sets the flag if
 * no load callback has arrived within AD_TIME_OUT.
 */
package com.dravavik.mixsdk.sigmob;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.MainThread;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.dravavik.mixsdk.listener.ISplash;
import com.dravavik.mixsdk.util.NameConfig;
import com.dravavik.mixsdk.util.SDKLog;
import com.union_test.toutiao.config.TTAdManagerHolder;
import com.union_test.toutiao.utils.WeakHandler;

public class CsjSplash extends ISplash implements WeakHandler.IHandler {
    /**
     * View with id splash_container in scontext's layout. Both ad paths look it up, and the ad
     * view is placed in it.
     */
    private FrameLayout mSplashContainer;
    /**
     * Set only by fetchSplashAd. Every other method dereferences it, so it must be set before
     * checkPermission runs.
     */
    private Activity scontext;
    private static final String TAG = "SplashActivity";
    private static final int MSG_GO_MAIN = 1;
    /**
     * Completion flag read by isSplashFinifh. It is set by next() or the timeout message, and
     * nothing here resets it to false.
     */
    private boolean mCanJump = false;
    /**
     * Set by any CSJ load callback (error, timeout or load), so a late MSG_GO_MAIN does not act on
     * its own.
     */
    private boolean mHasLoaded;
    /**
     * Becomes true after the first failed check. It stops further permission requests and enables
     * the denial test in checkPermission.
     */
    private boolean mAsked;

    /**
     * 穿山甲SDK的入口类
     */
    private TTAdNative mTTAdNative;
    private final WeakHandler mHandler = new WeakHandler(this);
    /**
     * 开屏广告加载超时时间
     **/
    private static final int AD_TIME_OUT = 2000;

    /**
     * Fallback for the CSJ path, armed just before loadSplashAd. If no load callback has set
     * mHasLoaded within 2000 ms, the splash is marked finished.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_GO_MAIN:
                if (!mHasLoaded) {
                    mCanJump = true;
                }
                break;
        }
    }
    /**
     * The activity argument is ignored; scontext is assigned only when fetchSplashAd is called.
     */
    public CsjSplash(Activity activity) {
    }

    @Override
    public String cusstomLayoutName(Activity context) {
        return "activity_splash_csj";
    }

    @Override
    public boolean isCusstomLayout() {
        return true;
    }


    /**
     * Polled by the caller. It turns true once, through next() or the fallback message, and then
     * stays true.
     */
    @Override
    public boolean isSplashFinifh() {
        return mCanJump;
    }

    /**
     * Returns at once. The outcome is signalled later through isSplashFinifh, after the permission
     * loop and the ad callbacks run.
     */
    @Override
    public void fetchSplashAd(Activity context) {
        this.scontext=context;
        checkPermission();

    }

    private  void checkPermission(){

        //已经有权限
        if (hasNecessaryPMSGranted()) {
            // Chooses the ad network evenly at random. For example, a draw of 0.7 selects CSJ and
            // 0.3 selects Sigmob.
            boolean isShowCsj = (Math.random() >= 0.5);
            // The literal string "null" marks a network as turned off. A Sigmob ID of "null"
            // forces the CSJ branch.
            if(Constants.SPLASH_SIGMOB_ID.equals("null")){
                isShowCsj=true;
            }
            // CSJ runs only if its ID is not "null". If both IDs are "null", control still falls
            // to the Sigmob branch with the "null" ID.
            if(isShowCsj&&!Constants.SPLASH_CSJ_ID.equals("null")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mSplashContainer = scontext.findViewById(NameConfig.getIdResources(scontext,"splash_container"));
                            mTTAdNative = TTAdManagerHolder.getInstance(scontext.getApplicationContext()).createAdNative(scontext);
                            // Arms the fallback before loading, so a load that never calls back
                            // still finishes the splash after AD_TIME_OUT.
                            mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
                            loadSplashAd();
                        }catch (Exception e){
                            e.printStackTrace();
                            next();
                        }
                    }
                }, 500);
            }else{
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mSplashContainer = scontext.findViewById(NameConfig.getIdResources(scontext,"splash_container"));
                            WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(Constants.SPLASH_SIGMOB_ID, "", null);
                            splashAdRequest.setDisableAutoHideAd(true);
                            splashAdRequest.setFetchDelay(5);
                            // The app name is used for both title and description. It is null when
                            // getAppName's lookup fails.
                            splashAdRequest.setAppTitle(getAppName(scontext));
                            splashAdRequest.setAppDesc(getAppName(scontext));

                            // No MSG_GO_MAIN fallback is armed on this path. Completion depends on
                            // the fail or close callbacks, or on an exception during setup.
                            new WindSplashAD(scontext, mSplashContainer , splashAdRequest, new WindSplashADListener() {
                                @Override
                                public void onSplashAdSuccessPresentScreen() {

                                }

                                @Override
                                public void onSplashAdFailToPresent(WindAdError windAdError, String placementId) {
                                    SDKLog.e("windAdError==="+windAdError.name()+"_"+placementId);
                                    next();
                                }

                                @Override
                                public void onSplashAdClicked() {
                                }

                                @Override
                                public void onSplashClosed() {
                                    next();
                                }

                            });
                        }catch (Exception e){
                            e.printStackTrace();
                            next();
                        }
                    }
                }, 500);
            }
        } else if (mAsked && scontext.hasWindowFocus()) {
            // Denied: the dialog is gone without a grant.
            next();
        } else {
            // Marks the request as made and polls again after 500 ms. The loop continues until the
            // permission is granted or the denial condition above holds.
            mAsked = true;
            //没有权限，稍后重新检查
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkPermission();
                }
            }, 500);

        }
    }

    /**
     * Static and shared by all instances. Handler() binds to the looper of the thread that
     * initializes the class, so that thread needs a looper.
     */
    static Handler handler = new Handler();
    /**
     * Needs scontext set. Returns true only when READ_PHONE_STATE is granted; otherwise it sends a
     * request (code 1) once and returns false without waiting.
     */
    private boolean hasNecessaryPMSGranted() {
        if (ActivityCompat.checkSelfPermission(scontext, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (!mAsked) {
                ActivityCompat.requestPermissions(scontext, new String[]{
                        Manifest.permission.READ_PHONE_STATE}, 1);
            }
        }
        return false;
    }

    /**
     * Resolves the app label through its string resource. If labelRes is 0, for example when the
     * label is a plain string, getString throws and null is returned.
     */
    public static String getAppName(Context context){
        try{
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return context.getResources().getString(info.applicationInfo.labelRes);
        }catch(Exception e){
            e.printStackTrace();
           return null;
        }
    }

    /**
     * Needs mTTAdNative and mSplashContainer, which the CSJ runnable assigns just before calling
     * this. It requests a 1080x1920 image splash.
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.SPLASH_CSJ_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                Log.d(TAG, message);
                // Setting mHasLoaded first keeps the still-pending fallback message from acting.
                // next() then finishes the splash itself.
                mHasLoaded = true;
                next();
            }

            @Override
            @MainThread
            public void onTimeout() {
                mHasLoaded = true;
                next();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // Cancels the pending MSG_GO_MAIN fallback, because the ad's own skip and
                // time-over callbacks now end the splash.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    next();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Clears the container so the splash view is its only child.
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        // Skip and time-over both finish the splash; click and show only log.
                        next();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        next();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * Idempotent: repeated calls from several callbacks leave mCanJump true.
     */
    private void next() {
        if (!mCanJump) {
            mCanJump = true;
        }
    }

}
