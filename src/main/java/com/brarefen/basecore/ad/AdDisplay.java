/*
 * Declares one abstraction over an ad SDK covering setup, a readiness check and several ad
 * formats. Results come back through nested listener and callback interfaces rather than return
 * values.
 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import com.brarefen.basecore.config.AdConfig;

public interface AdDisplay {
    void initSdk(Context context, boolean debug);
    void showSplash(Activity activity, FrameLayout container, DismissListener listener);
    void showInterstitial(Activity activity);
    /**
     * Loading is split from showRewardVideo, and its outcome arrives through LoadCallback.
     * isAdvanced is a boxed Boolean, so callers may pass null.
     */
    void loadRewardVideo(Context context, Boolean isAdvanced, AdConfig cfg, LoadCallback callback);
    boolean isSdkReady(Context context);
    void showRewardVideo(Activity activity, RewardAdListener listener);
    void showFullScreenVideo(Activity activity, FullScreenAdListener listener);

    void showBanner(Activity activity, FrameLayout container);
    void showNativeAd(Activity activity, FrameLayout container);
    interface DismissListener { void onDismiss(); }

    interface LoadCallback {
        void onSuccess();
        void onError(String msg);
    }
    interface RewardAdListener {
        void onAdClose();
        void onAdShow();
        void onAdVideoBarClick();
        /**
         * Carries whether the reward was verified, plus its amount, name, and a status code and
         * message.
         */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
        void onVideoComplete();
        void onSkippedVideo();
        void onAdLoaded();
    }
    /**
     * Has the same events as RewardAdListener except onRewardVerify.
     */
    interface FullScreenAdListener {
        void onAdClose();
        void onAdShow();
        void onAdVideoBarClick();
        void onVideoComplete();
        void onSkippedVideo();
        void onAdLoaded();
    }
}
