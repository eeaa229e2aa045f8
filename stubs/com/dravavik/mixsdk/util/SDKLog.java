package com.dravavik.mixsdk.util;

import android.util.Log;

/** Host framework stand-in. */
public class SDKLog {
    public static void e(String message) {
        Log.e("MixSDK", message);
    }
}
