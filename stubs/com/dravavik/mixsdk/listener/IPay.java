package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.PayParams;

/** Host framework stand-in. */
public interface IPay {
    void pay(PayParams params);
}
