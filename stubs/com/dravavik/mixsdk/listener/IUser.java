package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.ProxyUser;

/** Host framework stand-in. */
public interface IUser {
    void initSDK();

    boolean isSupportMethord(ProxyUser.Method method);

    void exit();

    boolean isInited();
}
