package com.sigmob.windad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/** Sigmob ad SDK stand-in. */
public class WindAds {
    public static final String TAG = "Sigmob";
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final WindAds ADS = new WindAds();
    private static String appId;

    public static WindAds sharedAds() {
        return ADS;
    }

    public void setDebugEnable(boolean debug) {
    }

    /**
     * Only records the app id and sets up nothing, unlike the real SDK.
     */
    public void startWithOptions(Context context, WindAdOptions options) {
        Log.d(TAG, "startWithOptions " + options.appId);
        appId = options.appId;
    }

    /** The error a load of this placement gets, or null. */
    public static WindAdError loadError(String placementId) {
        if (appId == null || appId.isEmpty()) {
            return WindAdError.ERROR_SIGMOB_NOT_INIT;
        }
        if (placementId == null || placementId.isEmpty() || placementId.equals("null")) {
            return WindAdError.ERROR_SIGMOB_PLACEMENT_EMPTY;
        }
        return null;
    }

    public static View placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setBackgroundColor(color);
        return view;
    }
}
