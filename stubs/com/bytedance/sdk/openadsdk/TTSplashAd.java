package com.bytedance.sdk.openadsdk;

import android.view.View;

/** CSJ ad SDK stand-in. */
public class TTSplashAd {
    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }

    /** A click skips the splash, else it times over after three seconds. */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        Runnable timeOver = listener::onAdTimeOver;
        view.setOnClickListener(v -> {
            TTAdNative.MAIN.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        TTAdNative.MAIN.postDelayed(timeOver, 3000);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
