package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** CSJ ad SDK stand-in. */
public class TTAdManagerFactory {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getInstance(Context context) {
        return MANAGER;
    }
}
