/*
 * Runs the plugin under Robolectric against the stubbed engine and SDK, then checks every message
 * logged under the tag godot. Each test compares the whole joined log, one line per message, so
 * any extra, missing or reordered line fails it.
 */
package be.zenvidex.godotchartboostmodule;

import static org.junit.Assert.assertEquals;

import java.util.stream.Collectors;

import org.godotengine.godot.Godot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GodotChartboostTest {
    /**
     * JUnit makes a new test instance, and so a new plugin, for each test method.
     */
    private final GodotChartboost plugin = new GodotChartboost(Robolectric.buildActivity(Godot.class).setup().get());

    private String log() {
        // Each message gets its own trailing newline, which is why every expected line below ends
        // in a newline.
        return ShadowLog.getLogsForTag("godot").stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    @Test
    public void dataUseConsentIsHandedToTheCallerAndCanBeSet() {
        plugin.init(7, "app", "signature");
        plugin.getDataUseConsent(7);
        plugin.setDataUseConsent(true);
        plugin.getDataUseConsent(7);
        plugin.setDataUseConsent(false);
        plugin.getDataUseConsent(7);
        String consent = "calldeferred 7 _on_data_consent_checked ";
        // Before any consent is set, the first read logs [0]; setting true and then false logs [1]
        // and then [0].
        assertEquals("Chartboost: init complete\n" + consent + "[0]\n" + consent + "[1]\n" + consent + "[0]\n", log());
    }

    @Test
    public void showCachesWhenNoneIsCachedThenShows() throws InterruptedException {
        // Godot calls the plugin on its own thread.
        Thread engine = new Thread(() -> {
            plugin.init(7, "app", "signature");
            plugin.showInterstitial();
            plugin.showRewardedVideo();
            plugin.showInterstitial();
            plugin.showRewardedVideo();
        });
        engine.start();
        // join makes sure all four calls have finished before the main looper is run.
        engine.join();
        // Runs the tasks queued on the main looper, so that their log lines exist before the log
        // is read.
        ShadowLooper.idleMainLooper();
        // Only one line per ad type appears: the first show caches, and the second show displays
        // at location Default; the rewarded video pays 10.
        assertEquals("Chartboost: init complete\nemitSignal _on_interstitial_shown [Default]\n"
                + "emitSignal _on_rewarded_complete [Default, 10]\n", log());
    }
}
