/*
 * Static, mutable configuration strings shared across the package. SigmobApplication.onProxyCreate
 * fills the app and splash values at startup, and CsjSplash later reads the splash IDs to choose
 * and request a splash ad.
 */
package com.dravavik.mixsdk.sigmob;

public final class Constants {
    public static String APP_ID = "YOUR_CSJ_APP_ID";
    public static String APP_KEY = "";
    public static String SIGMOB_APP_ID = "";
    public static String SIGMOB_APP_KEY = "";
    public static String SPLASH_CSJ_ID = "";
    public static String SPLASH_SIGMOB_ID = "";
    public static String[] BANNER_POS_ID = new String[21];
    public static String[] INTERSTITIAL_POS_ID = new String[21];
    public static String[] FULLSCREEN_POS_ID = new String[21];
    public static String[] REWARD_VIDEO_POS_ID = new String[21];
    public static String[] REWARD_VIDEO_SIGMOB_ID = new String[21];
    public static String app_Name = "";
}
