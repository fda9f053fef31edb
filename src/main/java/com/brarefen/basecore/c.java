package com.brarefen.basecore;

import android.app.Activity;

import com.brarefen.basecore.ad.AdDisplay;
import com.brarefen.basecore.config.AdConfig;

/**
 * 激励视频关卡：看完（或没有可看的广告）才继续操作
 */
public class c {

    private static final c instance = new c();
    private boolean ready;

    public static c c() {
        return instance;
    }

    /**
     * 为页面预加载激励视频
     */
    public void j(Activity activity) {
        CoreManager.getInstance().adDisplay.loadRewardVideo(activity, false, new AdConfig(), new AdDisplay.LoadCallback() {
            @Override
            public void onSuccess() {
                ready = true;
            }

            @Override
            public void onError(String msg) {
                ready = false;
            }
        });
    }

    /**
     * 展示激励视频，关闭后执行 h；没有可展示的广告时立即执行
     */
    public void l(Activity activity, h h) {
        if (!ready) {
            h.a();
            return;
        }
        ready = false;
        CoreManager.getInstance().adDisplay.showRewardVideo(activity, new AdDisplay.RewardAdListener() {
            @Override
            public void onAdClose() {
                h.a();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    public interface h {
        void a();
    }
}
