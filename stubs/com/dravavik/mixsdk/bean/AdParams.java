package com.dravavik.mixsdk.bean;

import com.dravavik.mixsdk.listener.IResultListener;

/** Host framework stand-in. */
public class AdParams {
    private final int index;
    private final IResultListener listener;

    public AdParams(int index, IResultListener listener) {
        this.index = index;
        this.listener = listener;
    }

    public int getIndex() {
        return index;
    }

    public IResultListener getListener() {
        return listener;
    }
}
