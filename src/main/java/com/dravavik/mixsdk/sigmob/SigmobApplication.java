/*
 * Sets up the ad SDKs when the proxy application is created. onProxyCreate copies the app name and
 * the config keys into Constants, then initializes DPush, starts Sigmob's WindAds, and configures
 * the CSJ TTAdManager. Each initializer reads Constants, so the copying must happen first. The
 * other lifecycle hooks do nothing beyond the superclass call in onTerminate.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.domob.sdk.DPush;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.dravavik.mixsdk.ProxyApplication;
import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.listener.IApplicationListener;
import com.union_test.toutiao.service.AppDownloadStatusListener;

public class SigmobApplication extends ProxyApplication implements IApplicationListener {
    private static final String TAG = "OfflineSDKDemo";

    @Override
    public void onProxyCreate(ProxyApplication application) {
        SDKConfigData sdkConfigData = application.getSDKConfigData();
        // Resolved first because doInit passes Constants.app_Name to the TTAdManager.
        Constants.app_Name=getAppName(application.getApplicationContext());
        Constants.APP_ID=sdkConfigData.getString("appid");
        Constants.APP_KEY=sdkConfigData.getString("appkey");
        Constants.SIGMOB_APP_ID=sdkConfigData.getString("sigmobappid");
        Constants.SIGMOB_APP_KEY=sdkConfigData.getString("sigmobappkey");
        Constants.SPLASH_CSJ_ID=sdkConfigData.getString("adsplashid");
        Constants.SPLASH_SIGMOB_ID=sdkConfigData.getString("adsplashsigmobid");
        // DPush debug logging is turned on here, while the WindAds debug output below is turned
        // off.
        DPush.setDebugMode(true);
        DPush.initWithAppKey(application.getApplicationContext() , Constants.APP_KEY);
        WindAds ads = WindAds.sharedAds();
        ads.setDebugEnable(false);
        ads.startWithOptions(application.getApplicationContext(), new WindAdOptions(Constants.SIGMOB_APP_ID, Constants.SIGMOB_APP_KEY));
        // Runs last, after APP_ID and app_Name are set, because doInit reads both.
        doInit(getInstance(application.getApplicationContext()),application.getApplicationContext());
    }
    /**
     * Same lookup as CsjSplash.getAppName: it returns null if the label is not a string resource
     * or the package lookup fails.
     */
    public static String getAppName(Context context){
        try{
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return context.getResources().getString(info.applicationInfo.labelRes);
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Get TTAdManager instance
     */
    public static TTAdManager getInstance(Context context) {
        return TTAdManagerFactory.getInstance(context);
    }
    /**
     * Initialize SDK
     */
    private static void doInit(TTAdManager ttAdManager, Context context) {
        // Chained setters on the shared manager: app id and name, title bar theme 1, a global
        // download listener, and direct downloads allowed on Wi-Fi and 3G.
        ttAdManager.setAppId(Constants.APP_ID)
                .setName(Constants.app_Name)
                .setTitleBarTheme(1)
                .setGlobalAppDownloadListener(new AppDownloadStatusListener(context))
                .setDirectDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) ;
    }

    @Override
    public void onProxyAttachBaseContext(Application application) {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onProxyTerminate() {

    }
}
