package com.sigmob.windad;

import android.app.Activity;
import android.app.Dialog;

/** Sigmob ad SDK stand-in. */
public class WindRewardedVideoAd {
    private final Activity activity;
    private final String placementId;
    private WindRewardedVideoAdListener listener;
    private boolean rewarded;

    public WindRewardedVideoAd(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
    }

    public void loadAd(WindRewardedVideoAdListener listener) {
        this.listener = listener;
        WindAdError error = WindAds.loadError(placementId);
        WindAds.MAIN.post(() -> {
            if (error != null) {
                listener.onVideoAdLoadError(error, placementId);
            } else {
                listener.onVideoAdLoadSuccess(placementId);
            }
        });
    }

    /** Plays in a dialog that closes, rewarded, after three seconds. */
    public void show() {
        // A dialog replaces the real video; reward is granted if it is still open after three
        // seconds.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(WindAds.placeholder(activity, "Sigmob reward video " + placementId, 0xFFFFF59D));
        dialog.setOnDismissListener(d -> listener.onVideoAdClosed(rewarded, placementId));
        dialog.show();
        WindAds.MAIN.postDelayed(() -> {
            rewarded = dialog.isShowing();
            dialog.dismiss();
        }, 3000);
    }
}
