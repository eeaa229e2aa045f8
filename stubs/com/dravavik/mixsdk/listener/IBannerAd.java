package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.BannerParams;

/** Host framework stand-in. */
public interface IBannerAd {
    void loadBanner(BannerParams params);
}
