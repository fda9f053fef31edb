/*
 * Lets a page run an action after a reward video. loadRewardVideo preloads an ad through the
 * shared CoreManager display and records success in the ready flag. showRewardVideo either plays
 * that ad and continues when it closes, or continues at once. A caller must load before showing
 * for any ad to appear, and each successful load covers one show.
 */
package com.brarefen.basecore;

import android.app.Activity;

import com.brarefen.basecore.ad.AdDisplay;
import com.brarefen.basecore.config.AdConfig;

/**
 * 激励视频关卡：看完（或没有可看的广告）才继续操作
 */
public class RewardVideoGate {

    private static final RewardVideoGate instance = new RewardVideoGate();
    /**
     * True only between a successful load and the next show. It starts false, so showing before
     * any load passes straight through.
     */
    private boolean ready;

    public static RewardVideoGate getInstance() {
        return instance;
    }

    /**
     * 为页面预加载激励视频
     */
    public void loadRewardVideo(Activity activity) {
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
     * 展示激励视频，关闭后执行 listener；没有可展示的广告时立即执行
     */
    public void showRewardVideo(Activity activity, OnPassListener listener) {
        // With no loaded ad (never loaded, load failed, or already used), the action is not
        // blocked and runs at once.
        if (!ready) {
            listener.onPass();
            return;
        }
        // Cleared before showing so the same loaded ad is never shown twice; the next show needs a
        // new load.
        ready = false;
        CoreManager.getInstance().adDisplay.showRewardVideo(activity, new AdDisplay.RewardAdListener() {
            @Override
            public void onAdClose() {
                // Only closing the ad continues the action. The other callbacks do nothing, so
                // passing does not depend on the reward being verified.
                listener.onPass();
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

    public interface OnPassListener {
        void onPass();
    }
}
