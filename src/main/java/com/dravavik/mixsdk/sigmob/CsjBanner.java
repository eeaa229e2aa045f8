/*
 * Adapts the banner interface by keeping the Activity given at construction and passing it, with
 * each load request, to the SigmobSDK singleton.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Activity;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.listener.IBannerAd;

public class CsjBanner implements IBannerAd {

    private Activity context;
    public CsjBanner(Activity context) {
        this.context = context;
    }

    @Override
    public void loadBanner(BannerParams params) {
        SigmobSDK.getInstance().loadBanner(context,params);
    }
}
