package com.domob.sdk;

import android.content.Context;
import android.util.Log;

/** DPush push SDK stand-in. */
public class DPush {
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Only logs, unlike the real initialization.
     */
    public static void initWithAppKey(Context context, String appKey) {
        Log.d("DPush", "initWithAppKey " + appKey);
    }
}
