/*
 * Implements the interstitial interface by holding the constructor's Activity and handing it, with
 * each show request, to the SigmobSDK singleton's showInsterstitial.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Activity;

import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.listener.IInterstitialAd;

public class CsjInsterstitial implements IInterstitialAd {

    private Activity context;
    public CsjInsterstitial(Activity context) {
        this.context = context;
    }

    @Override
    public void showInterstitialAd(InterstitialParams params) {
        SigmobSDK.getInstance().showInsterstitial(context,params);
    }
}
