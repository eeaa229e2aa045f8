package com.dravavik.mixsdk.bean;

import java.util.Properties;

/** Host framework stand-in. */
public class SDKConfigData extends Properties {
    public String getString(String key) {
        return getProperty(key);
    }
}
