// Stand-in for the Chartboost SDK: no ad server, ads are kept in memory, a video rewards 10.
package com.chartboost.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.chartboost.sdk.Privacy.model.DataUseConsent;
import com.chartboost.sdk.Privacy.model.GDPR;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    static boolean started;
    static DataUseConsent piConsent = new DataUseConsent(-1);
    static ChartboostDelegate delegate = new ChartboostDelegate() {};
    static final Set<String> interstitials = new HashSet<>(), rewardedVideos = new HashSet<>();

    public static void addDataUseConsent(Context context, DataUseConsent consent) {
        if (consent instanceof GDPR) {
            piConsent = consent;
        }
    }

    public static DataUseConsent getPIDataUseConsent() {
        return piConsent;
    }

    public static void startWithAppId(Context context, String appId, String appSignature) {
        started = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSignature);
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(String location) {
        if (started) {
            interstitials.add(location);
        }
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(String location) {
        if (interstitials.remove(location)) {
            // Calls the delegate at once, on the caller's thread; the Chartboost SDK reports a
            // display later, once the ad is on screen.
            delegate.didDisplayInterstitial(location);
        }
    }

    public static void cacheRewardedVideo(String location) {
        if (started) {
            rewardedVideos.add(location);
        }
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        if (rewardedVideos.remove(location)) {
            delegate.didCompleteRewardedVideo(location, 10);
        }
    }
}
