/* 占位：广告 SDK 不重建。这个实现没有任何广告：从不就绪，横幅与信息流容器保持空白，
 * 加载报错，展示即关闭，让被广告关卡挡住的操作照常继续。 */
package com.brarefen.basecore.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.config.AdConfig;

public class SdkAdDisplay implements AdDisplay {

    @Override
    public void initSdk(Context context, boolean debug) {
    }

    @Override
    public void showSplash(Activity activity, FrameLayout container, DismissListener listener) {
        listener.onDismiss();
    }

    @Override
    public void showInterstitial(Activity activity) {
    }

    @Override
    public void loadRewardVideo(Context context, Boolean isAdvanced, AdConfig cfg, LoadCallback callback) {
        callback.onError("no ad");
    }

    @Override
    public boolean isSdkReady(Context context) {
        return false;
    }

    @Override
    public void showRewardVideo(Activity activity, RewardAdListener listener) {
        listener.onAdClose();
    }

    @Override
    public void showFullScreenVideo(Activity activity, FullScreenAdListener listener) {
        listener.onAdClose();
    }

    @Override
    public void showBanner(Activity activity, FrameLayout container) {
    }

    @Override
    public void showNativeAd(Activity activity, FrameLayout container) {
    }
}
