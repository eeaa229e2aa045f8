package com.dravavik.mixsdk.bean;

import com.dravavik.mixsdk.listener.IResultListener;

/** Host framework stand-in. */
public class RewardVideoParams extends AdParams {
    public RewardVideoParams(int index, IResultListener listener) {
        super(index, listener);
    }
}
