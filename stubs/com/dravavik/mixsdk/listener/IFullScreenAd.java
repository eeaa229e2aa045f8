package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.FullScreenVideoParams;

/** Host framework stand-in. */
public interface IFullScreenAd {
    void showFullScreenAd(FullScreenVideoParams params);
}
