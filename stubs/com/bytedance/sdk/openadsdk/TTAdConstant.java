package com.bytedance.sdk.openadsdk;

/** CSJ ad SDK stand-in. */
public class TTAdConstant {
    public static final int NETWORK_STATE_3G = 3;
    public static final int NETWORK_STATE_WIFI = 4;
}
