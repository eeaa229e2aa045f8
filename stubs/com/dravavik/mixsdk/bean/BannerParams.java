package com.dravavik.mixsdk.bean;

/** Host framework stand-in. */
public class BannerParams extends AdParams {
    public BannerParams(int index) {
        super(index, null);
    }
}
