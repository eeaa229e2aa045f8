package com.dravavik.mixsdk.listener;

import android.app.Activity;

/** Host framework stand-in. */
public abstract class ISplash {
    public abstract String cusstomLayoutName(Activity context);

    public abstract boolean isCusstomLayout();

    public abstract boolean isSplashFinifh();

    public abstract void fetchSplashAd(Activity context);
}
