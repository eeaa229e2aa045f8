package com.dravavik.mixsdk.bean;

/** Host framework stand-in. */
public class FullScreenVideoParams extends AdParams {
    public FullScreenVideoParams(int index) {
        super(index, null);
    }
}
