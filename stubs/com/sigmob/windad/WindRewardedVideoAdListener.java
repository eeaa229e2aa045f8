package com.sigmob.windad;

/** Sigmob ad SDK stand-in. */
public interface WindRewardedVideoAdListener {
    void onVideoAdLoadSuccess(String placementId);

    void onVideoAdLoadError(WindAdError error, String placementId);

    void onVideoAdClosed(boolean rewarded, String placementId);
}
