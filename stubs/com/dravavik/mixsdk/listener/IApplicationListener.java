package com.dravavik.mixsdk.listener;

import android.app.Application;
import android.content.res.Configuration;

import com.dravavik.mixsdk.ProxyApplication;

/** Host framework stand-in. */
public interface IApplicationListener {
    void onProxyCreate(ProxyApplication application);

    void onProxyAttachBaseContext(Application application);

    void onProxyConfigurationChanged(Configuration newConfig);

    void onProxyTerminate();
}
