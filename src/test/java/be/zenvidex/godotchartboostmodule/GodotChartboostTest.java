package be.zenvidex.godotchartboostmodule;

import static org.junit.Assert.assertEquals;

import java.util.stream.Collectors;

import org.godotengine.godot.Godot;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GodotChartboostTest {
    private GodotChartboost plugin;

    @Before
    public void init() {
        plugin = new GodotChartboost(Robolectric.buildActivity(Godot.class).setup().get());
        plugin.init(7, "app", "signature");
    }

    private String log() {
        return ShadowLog.getLogsForTag("godot").stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    @Test
    public void dataUseConsentIsHandedToTheCallerAndCanBeSet() {
        plugin.getDataUseConsent(7);
        plugin.setDataUseConsent(true);
        plugin.getDataUseConsent(7);
        plugin.setDataUseConsent(false);
        plugin.getDataUseConsent(7);
        String consent = "calldeferred 7 _on_data_consent_checked ";
        assertEquals("Chartboost: init complete\n" + consent + "[0]\n" + consent + "[1]\n" + consent + "[0]\n", log());
    }

    @Test
    public void showCachesWhenNoneIsCachedThenShows() {
        plugin.showInterstitial();
        plugin.showRewardedVideo();
        plugin.showInterstitial();
        plugin.showRewardedVideo();
        assertEquals("Chartboost: init complete\nemitSignal _on_interstitial_shown [Default]\n"
                + "emitSignal _on_rewarded_complete [Default, 10]\n", log());
    }
}
