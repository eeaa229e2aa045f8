/*
 * Serves banner, interstitial, full-screen and reward-video ads for this channel, and turns a pay
 * into a rewarded video, all through one lazily made instance. initSDK must run first: it fills
 * the static Constants id arrays from the host's config and creates mTTAdNative, which every load
 * dereferences, so an earlier call throws NullPointerException. Interstitials and full-screen
 * videos share one CSJ full-screen path. Reward videos and pays share playRewardVideo, which picks
 * CSJ or Sigmob on each call and answers the caller's IResultListener through report. Loaded gives
 * each CSJ listener a default error log tagged with the ad kind.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dravavik.mixsdk.ProxyApplication;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.listener.IResultListener;
import com.dravavik.mixsdk.util.SDKLog;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindRewardedVideoAd;
import com.sigmob.windad.WindRewardedVideoAdListener;
import com.union_test.toutiao.config.TTAdManagerHolder;

public class SigmobSDK {
    private static SigmobSDK instance;
    /**
     * 穿山甲SDK的入口类
     */
    private TTAdNative mTTAdNative;
    /**
     * The banner last added to the screen, kept so loadBanner can detach it before adding the next
     * one.
     */
    private View mBannerView;

    /**
     * Made on the first call and then reused, so mBannerView and mTTAdNative are shared by every
     * caller in the process.
     */
    public static SigmobSDK getInstance() {
        if (instance == null) {
            instance = new SigmobSDK();
        }
        return instance;
    }

    /**
     * An absent config key leaves its slot null.
     */
    public void initSDK(Activity context) {
        // getApplication must return a ProxyApplication, or this cast throws ClassCastException.
        SDKConfigData sdkConfigData = ((ProxyApplication) context.getApplication()).getSDKConfigData();
        // Slot i reads the keys suffixed with i, e.g. adbannerid1 and adrewardsigmobid1 for i = 1;
        // the loop runs to BANNER_POS_ID's length, so every other array must be at least that long
        // or an index throws.
        for (int i = 0; i < Constants.BANNER_POS_ID.length; i++) {
            Constants.BANNER_POS_ID[i] = sdkConfigData.getString("adbannerid" + i);
            Constants.INTERSTITIAL_POS_ID[i] = sdkConfigData.getString("adinterstitialid" + i);
            Constants.FULLSCREEN_POS_ID[i] = sdkConfigData.getString("adfullscreenid" + i);
            Constants.REWARD_VIDEO_POS_ID[i] = sdkConfigData.getString("adrewardid" + i);
            Constants.REWARD_VIDEO_SIGMOB_ID[i] = sdkConfigData.getString("adrewardsigmobid" + i);
        }
        // Set last, so isInited turns true only after every id slot has been read.
        mTTAdNative = TTAdManagerHolder.getInstance(context.getApplicationContext()).createAdNative(context);
    }

    public boolean isInited() {
        return mTTAdNative != null;
    }

    public void exit(Activity context) {
        // The negative button has no listener and only closes the dialog; only Quit finishes the
        // activity.
        new AlertDialog.Builder(context)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.finish();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Shows the banner at the bottom of the activity's content, in place of an earlier one.
     */
    public void loadBanner(Activity context, BannerParams params) {
        // The slot index goes straight into the array, so an index past its end throws
        // ArrayIndexOutOfBoundsException; a load error only reaches Loaded's log.
        mTTAdNative.loadBannerAd(adSlot(Constants.BANNER_POS_ID[params.getIndex()]), new Loaded<View>("banner") {
            @Override
            public void onAdLoad(View view) {
                // Reached only once a new banner has arrived, so a failed load never clears the
                // old one; the parent check skips a banner already taken off screen.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                }
                // Remembered so the next load can detach it; the cast assumes the activity's
                // content view is a FrameLayout, where Gravity.BOTTOM pins the full-width banner
                // to the bottom edge.
                mBannerView = view;
                ((FrameLayout) context.findViewById(android.R.id.content))
                        .addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        });
    }

    public void showInsterstitial(Activity context, InterstitialParams params) {
        // Same path as full-screen video but reads INTERSTITIAL_POS_ID; the kind string only
        // labels error logs.
        showFullScreenVideo(context, Constants.INTERSTITIAL_POS_ID[params.getIndex()], "interstitial");
    }

    public void showFullScreenVideo(Activity context, FullScreenVideoParams params) {
        showFullScreenVideo(context, Constants.FULLSCREEN_POS_ID[params.getIndex()], "full-screen video");
    }

    /**
     * Csj serves the interstitial as a full-screen video too.
     */
    private void showFullScreenVideo(Activity context, String codeId, String kind) {
        // No onError override, so a failed load is only logged and the caller gets no callback; a
        // loaded ad is shown at once in the given activity.
        mTTAdNative.loadFullScreenVideoAd(adSlot(codeId), new Loaded<TTFullScreenVideoAd>(kind) {
            @Override
            public void onAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(context);
            }
        });
    }

    public void showRewardVideo(Activity context, RewardVideoParams params) {
        playRewardVideo(context, params.getIndex(), params.getListener());
    }

    /**
     * No payment SDK here: a pay is the slot's reward video, paid once the reward is verified.
     */
    public void pay(Activity context, PayParams params) {
        playRewardVideo(context, params.getIndex(), params.getListener());
    }

    /**
     * Picks the network as CsjSplash does: about half each; a Sigmob id of the text "null" forces
     * Csj, and Csj picked with a "null" id goes to Sigmob.
     */
    private void playRewardVideo(Activity context, int index, IResultListener listener) {
        // Math.random() lies in [0, 1), so a draw of 0.7 picks CSJ and 0.3 picks Sigmob.
        boolean isShowCsj = (Math.random() >= 0.5);
        // Only the text "null" forces CSJ; a key missing from the config leaves a real null, which
        // does not match and keeps the random pick.
        if ("null".equals(Constants.REWARD_VIDEO_SIGMOB_ID[index])) {
            isShowCsj = true;
        }
        // With both ids "null", isShowCsj was set true above, this check still fails, and the
        // Sigmob branch runs with placement "null".
        if (isShowCsj && !"null".equals(Constants.REWARD_VIDEO_POS_ID[index])) {
            mTTAdNative.loadRewardVideoAd(adSlot(Constants.REWARD_VIDEO_POS_ID[index]), new Loaded<TTRewardVideoAd>("reward video") {
                @Override
                public void onError(int code, String message) {
                    // super logs the error first; the caller then gets the SDK's message as the
                    // failure reason.
                    super.onError(code, message);
                    listener.onFailed(message);
                }

                @Override
                public void onAdLoad(TTRewardVideoAd ad) {
                    // Attached before showing, so the verification made while the video plays or
                    // closes has a listener to reach.
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            report(listener, rewardVerify);
                        }
                    });
                    ad.showRewardVideoAd(context);
                }
            });
        } else {
            // A new ad object per call; the listener captures it so a load success shows this same
            // instance.
            WindRewardedVideoAd ad = new WindRewardedVideoAd(context, Constants.REWARD_VIDEO_SIGMOB_ID[index]);
            ad.loadAd(new WindRewardedVideoAdListener() {
                @Override
                public void onVideoAdLoadSuccess(String placementId) {
                    ad.show();
                }

                @Override
                public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
                    // Logs the error name joined to the placement id with "_", and passes only the
                    // name to the caller.
                    SDKLog.e("windAdError===" + windAdError.name() + "_" + placementId);
                    listener.onFailed(windAdError.name());
                }

                @Override
                public void onVideoAdClosed(boolean rewarded, String placementId) {
                    // The reward flag arrives only here, so on this branch the caller hears
                    // nothing until the video closes.
                    report(listener, rewarded);
                }
            });
        }
    }

    /**
     * Success only when the network confirmed the reward; the listener must not be null.
     */
    private static void report(IResultListener listener, boolean rewarded) {
        if (rewarded) {
            listener.onSuccess();
        } else {
            listener.onFailed("closed without reward");
        }
    }

    /**
     * Sets only the code id; a null or "null" id is passed on unchanged.
     */
    private static AdSlot adSlot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    /**
     * Subclasses supply onAdLoad and may extend onError; the default logs "<kind> error <code>:
     * <message>", e.g. "banner error 40004: code id is empty".
     */
    private abstract static class Loaded<T> implements TTAdNative.AdListener<T> {
        private final String kind;

        Loaded(String kind) {
            this.kind = kind;
        }

        @Override
        public void onError(int code, String message) {
            SDKLog.e(kind + " error " + code + ": " + message);
        }
    }
}
