/*
 * Implements the full-screen video interface by keeping the constructor's Activity and forwarding
 * each show request with it to the SigmobSDK singleton.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Activity;

import com.dravavik.mixsdk.bean.FullScreenVideoParams;
import com.dravavik.mixsdk.listener.IFullScreenAd;

public class CsjFullScreenVideo implements IFullScreenAd {

    private Activity context;
    public CsjFullScreenVideo(Activity context) {
        this.context = context;
    }

    @Override
    public void showFullScreenAd(FullScreenVideoParams params) {
        SigmobSDK.getInstance().showFullScreenVideo(context,params);
    }
}
