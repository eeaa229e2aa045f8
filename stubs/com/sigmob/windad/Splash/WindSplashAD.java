package com.sigmob.windad.Splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

/** Sigmob ad SDK stand-in. */
public class WindSplashAD {
    /** It closes when clicked. */
    public WindSplashAD(Activity activity, ViewGroup container, WindSplashAdRequest request, WindSplashADListener listener) {
        String id = request.placementId;
        WindAdError error = WindAds.loadError(id);
        if (error != null) {
            WindAds.MAIN.post(() -> listener.onSplashAdFailToPresent(error, id));
            return;
        }
        // A placeholder view replaces the fetched ad; clicking it closes the splash.
        View view = WindAds.placeholder(activity, "Sigmob splash " + id, 0xFF80DEEA);
        view.setOnClickListener(v -> listener.onSplashClosed());
        WindAds.MAIN.post(() -> {
            container.addView(view);
            listener.onSplashAdSuccessPresentScreen();
        });
    }
}
