package com.sigmob.windad.Splash;

import java.util.Map;

/** Sigmob ad SDK stand-in. */
public class WindSplashAdRequest {
    final String placementId;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    /**
     * Setters ignore arguments, unlike the real SDK.
     */
    public void setDisableAutoHideAd(boolean disable) {
    }

    public void setFetchDelay(int seconds) {
    }

    public void setAppTitle(String title) {
    }

    public void setAppDesc(String desc) {
    }
}
