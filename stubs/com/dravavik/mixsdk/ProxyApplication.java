package com.dravavik.mixsdk;

import android.app.Application;

import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.listener.IApplicationListener;

import java.io.IOException;
import java.io.InputStream;

/** Host framework stand-in. */
public class ProxyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        if (this instanceof IApplicationListener) {
            ((IApplicationListener) this).onProxyCreate(this);
        }
    }

    public SDKConfigData getSDKConfigData() {
        SDKConfigData data = new SDKConfigData();
        try (InputStream in = getAssets().open("sdk_config.properties")) {
            data.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
