package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.Function;

/** CSJ ad SDK stand-in. */
public class TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface AdListener<T> {
        void onError(int code, String message);

        void onAdLoad(T ad);
    }

    public interface SplashAdListener extends AdListener<TTSplashAd> {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);

        @Override
        default void onAdLoad(TTSplashAd ad) {
            onSplashAdLoad(ad);
        }
    }

    /**
     * The timeout is ignored, so onTimeout never fires, unlike the real SDK.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        load("splash", 0xFFFFCC80, slot, listener, TTSplashAd::new);
    }

    public void loadBannerAd(AdSlot slot, AdListener<View> listener) {
        load("banner", 0xFFA5D6A7, slot, listener, view -> view);
    }

    public void loadFullScreenVideoAd(AdSlot slot, AdListener<TTFullScreenVideoAd> listener) {
        load("full-screen video", 0xFF90CAF9, slot, listener, TTFullScreenVideoAd::new);
    }

    public void loadRewardVideoAd(AdSlot slot, AdListener<TTRewardVideoAd> listener) {
        load("reward video", 0xFFEF9A9A, slot, listener, TTRewardVideoAd::new);
    }

    /** An error for an un-started SDK or an empty, absent or "null" code id, else a placeholder. */
    private <T> void load(String kind, int color, AdSlot slot, AdListener<T> listener, Function<View, T> ad) {
        String id = slot.getCodeId();
        if (TTAdManager.appId == null || TTAdManager.appId.isEmpty()) {
            MAIN.post(() -> listener.onError(40000, "sdk not started"));
        } else if (id == null || id.isEmpty() || id.equals("null")) {
            MAIN.post(() -> listener.onError(40004, "code id is empty"));
        } else {
            // A colored text view stands in for the ad the real SDK fetches over the network.
            TextView view = new TextView(context);
            view.setText("CSJ " + kind + " " + id);
            view.setBackgroundColor(color);
            MAIN.post(() -> listener.onAdLoad(ad.apply(view)));
        }
    }
}
