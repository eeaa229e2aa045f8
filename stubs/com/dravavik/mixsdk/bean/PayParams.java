package com.dravavik.mixsdk.bean;

import com.dravavik.mixsdk.listener.IResultListener;

/** Host framework stand-in. */
public class PayParams extends AdParams {
    public PayParams(int index, IResultListener listener) {
        super(index, listener);
    }
}
