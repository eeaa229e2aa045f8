package com.dravavik.mixsdk.listener;

/** Host framework stand-in. */
public interface IResultListener {
    void onSuccess();

    void onFailed(String message);
}
