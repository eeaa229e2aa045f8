/*
 * Implements the user interface by delegating SDK initialization, exit and the initialized check
 * to the SigmobSDK singleton with the stored Activity. It also reports which optional methods are
 * supported.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Activity;

import com.dravavik.mixsdk.ProxyUser;
import com.dravavik.mixsdk.listener.IUser;
import com.dravavik.mixsdk.util.ArraysUtil;

public class SigmobUser implements IUser {

    private Activity context;
    /**
     * Checked by isSupportMethord. A method is supported only when its toString() equals "exit".
     */
    private String[] supportedMethods = {"exit"};

    public SigmobUser(Activity context) {
        this.context = context;
    }

    @Override
    public void initSDK() {
        SigmobSDK.getInstance().initSDK(context);
    }

    @Override
    public boolean isSupportMethord(ProxyUser.Method method) {
        return ArraysUtil.contain(supportedMethods, method.toString());
    }



    @Override
    public void exit() {
        SigmobSDK.getInstance().exit(context);
    }

    @Override
    public boolean isInited() {
        return SigmobSDK.getInstance().isInited();
    }
}
