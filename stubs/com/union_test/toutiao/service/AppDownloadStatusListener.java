package com.union_test.toutiao.service;

import android.content.Context;

/** CSJ sample app stand-in. */
public class AppDownloadStatusListener {
    public AppDownloadStatusListener(Context context) {
    }
}
