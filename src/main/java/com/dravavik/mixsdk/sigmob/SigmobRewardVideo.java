/*
 * Implements the reward-video interface by holding the constructor's Activity and passing it, with
 * each show request, to the SigmobSDK singleton.
 */
package com.dravavik.mixsdk.sigmob;

import android.app.Activity;

import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IRewardVideoAd;

public class SigmobRewardVideo implements IRewardVideoAd {

    private Activity context;
    public SigmobRewardVideo(Activity context) {
        this.context = context;
    }

    @Override
    public void showRewardVideo(RewardVideoParams params) {
        SigmobSDK.getInstance().showRewardVideo(context,params);
    }
}
