package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.InterstitialParams;

/** Host framework stand-in. */
public interface IInterstitialAd {
    void showInterstitialAd(InterstitialParams params);
}
