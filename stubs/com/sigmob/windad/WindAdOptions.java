package com.sigmob.windad;

/** Sigmob ad SDK stand-in. */
public class WindAdOptions {
    final String appId;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
    }
}
