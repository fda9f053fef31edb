/*
 * Routes page ad requests to one SdkAdDisplay created with the singleton: showInContainer fills a
 * banner container and onPageResume asks for an interstitial.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brarefen.basecore.ad.AdDisplay;
import com.brarefen.basecore.ad.SdkAdDisplay;

public class CoreManager {

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same adDisplay.
     */
    private static final CoreManager instance = new CoreManager();
    /** 应用唯一的广告 SDK 入口，RewardVideoGate 也经由它 */
    final AdDisplay adDisplay = new SdkAdDisplay();

    public static CoreManager getInstance() {
        return instance;
    }

    /**
     * 在容器里放横幅广告
     */
    public void showInContainer(Activity activity, FrameLayout container) {
        adDisplay.showBanner(activity, container);
    }

    /**
     * 页面回到前台时展示该页的插屏广告
     */
    public void onPageResume(Activity activity, String pageKey) {
        adDisplay.showInterstitial(activity);
    }
}
