package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/** CSJ ad SDK stand-in. */
public class TTAdManager {
    static String appId;

    public TTAdManager setAppId(String id) {
        Log.d("CSJ", "setAppId " + id);
        appId = id;
        return this;
    }

    /**
     * This and the next three setters ignore arguments the real SDK applies.
     */
    public TTAdManager setName(String name) {
        return this;
    }

    public TTAdManager setTitleBarTheme(int theme) {
        return this;
    }

    public TTAdManager setGlobalAppDownloadListener(Object listener) {
        return this;
    }

    public TTAdManager setDirectDownloadNetworkType(int... types) {
        return this;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
