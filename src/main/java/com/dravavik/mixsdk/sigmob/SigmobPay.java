/*
 * Implements the payment interface by keeping the constructor's Activity and forwarding each pay
 * request with it to the SigmobSDK singleton.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Activity;

import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.listener.IPay;

public class SigmobPay implements IPay {

    private Activity context;
    public SigmobPay(Activity context) {
        this.context = context;
    }

    @Override
    public void pay(PayParams params) {
        SigmobSDK.getInstance().pay(context,params);
    }
}
