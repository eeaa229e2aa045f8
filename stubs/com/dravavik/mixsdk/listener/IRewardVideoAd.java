package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.RewardVideoParams;

/** Host framework stand-in. */
public interface IRewardVideoAd {
    void showRewardVideo(RewardVideoParams params);
}
