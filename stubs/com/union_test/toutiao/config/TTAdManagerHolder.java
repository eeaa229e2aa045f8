package com.union_test.toutiao.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;

/** CSJ sample app stand-in. */
public class TTAdManagerHolder {
    public static TTAdManager getInstance(Context context) {
        return TTAdManagerFactory.getInstance(context);
    }
}
