package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** CSJ ad SDK stand-in. */
public class TTRewardVideoAd extends TTFullScreenVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(View view) {
        super(view);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        showFullScreenVideoAd(activity);
    }

    @Override
    void onClose(boolean played) {
        // Amount and name are fixed here; the real SDK reports configured values.
        listener.onRewardVerify(played, 1, "reward");
    }

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
