/*
 * Drives the plugin through one short game-like script and has no assertions. It passes the app id
 * and signature from system properties, reads consent before and after setting it, and for each ad
 * type makes one load and then two shows.
 */
package be.zenvidex.godotchartboostmodule;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays the engine's part for a short game script.
@RunWith(RobolectricTestRunner.class)
public class GodotHost {
    @Test
    public void run() {
        // Sends the log to standard output so that the run can be followed.
        ShadowLog.stream = System.out;
        GodotChartboost plugin = new GodotChartboost(Robolectric.buildActivity(Godot.class).setup().get());
        plugin.init(1, System.getProperty("appId"), System.getProperty("appSignature"));
        plugin.getDataUseConsent(1);
        plugin.setDataUseConsent(true);
        plugin.getDataUseConsent(1);
        plugin.loadInterstitial();
        plugin.showInterstitial();
        plugin.showInterstitial();
        plugin.loadRewardedVideo();
        plugin.showRewardedVideo();
        plugin.showRewardedVideo();
    }
}
