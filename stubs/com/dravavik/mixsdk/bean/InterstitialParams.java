package com.dravavik.mixsdk.bean;

/** Host framework stand-in. */
public class InterstitialParams extends AdParams {
    public InterstitialParams(int index) {
        super(index, null);
    }
}
