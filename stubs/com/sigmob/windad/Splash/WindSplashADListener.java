package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

/** Sigmob ad SDK stand-in. */
public interface WindSplashADListener {
    void onSplashAdSuccessPresentScreen();

    void onSplashAdFailToPresent(WindAdError error, String placementId);

    void onSplashAdClicked();

    void onSplashClosed();
}
