/*
 * Exposes Chartboost interstitial and rewarded-video ads to a Godot game as an Android plugin.
 * Each exposed method hops onto the UI thread with runOnUiThread before it touches the SDK. init
 * must run first: it records consent, starts the SDK and installs a delegate that turns display
 * and reward callbacks into engine signals. Both ad kinds use the one fixed location "Default",
 * and a show call caches instead when nothing is ready.
 */
package be.zenvidex.godotchartboostmodule;

import android.app.Activity;
import android.util.ArraySet;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Privacy.model.CCPA;
import com.chartboost.sdk.Privacy.model.GDPR;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.GodotLib;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;

public class GodotChartboost extends GodotPlugin {
    private Activity activity = null;
    private int instance_id = 0;


    public GodotChartboost(Godot godot) {
        super(godot);
        // The Godot object is itself an Activity; it is kept to reach the UI thread and the
        // Application that the SDK calls need.
        this.activity = godot;
    }

    // Plugin methods
    @Override
    public List<String> getPluginMethods() {
        // Godot calls these by name, so each string must match a public method below exactly.
        return Arrays.asList("init", "getDataUseConsent", "setDataUseConsent", "loadInterstitial", "showInterstitial", "loadRewardedVideo", "showRewardedVideo");
    }

    // Plugin  signals
    public Set<SignalInfo> getPluginSignals(){
        // Signal names and argument types here must match the emitSignal calls, e.g.
        // _on_rewarded_complete takes a String location and an Integer reward.
        Set<SignalInfo> signals = new ArraySet<SignalInfo>();

        signals.add(new SignalInfo("_on_data_consent_checked"));
        signals.add(new SignalInfo("_on_interstitial_shown", String.class));
        signals.add(new SignalInfo("on_interstitial_loaded"));
        signals.add(new SignalInfo("_on_interstitial_load_failed", Integer.class));

        signals.add(new SignalInfo("_on_rewarded_complete", String.class, Integer.class));
        signals.add(new SignalInfo("_on_rewarded_load_failed"));

        return signals;
    }

    public void init(final int instance_id, final String appId, final String appSignature)
    {
        this.instance_id = instance_id;

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                // 1. GDPR - Initialize a GDPR object with the appropriate GDPR consent type.
                GDPR gdpr = new GDPR(GDPR.GDPR_CONSENT.NON_BEHAVIORAL);
                // 2. Call addDataUseConsent() with in your app's Application class prior to Chartboost SDK initialization.
                Chartboost.addDataUseConsent(activity.getApplication(), gdpr);

                // 1. CCPA - Initialize a CCPA object with the appropriate CCPA consent type.
                CCPA ccpa = new CCPA(CCPA.CCPA_CONSENT.OPT_OUT_SALE);
                // 2. Call addDataUseConsent() with in your app's Application class prior to Chartboost SDK initialization.
                Chartboost.addDataUseConsent(activity.getApplication(), ccpa);

                // The SDK starts only after both consent objects are added, as the SDK's own steps
                // above require.
                Chartboost.startWithAppId(activity.getApplication(), appId, appSignature);
                Log.d("godot", "Chartboost: init complete");

                // Only two callbacks are overridden, so only _on_interstitial_shown and
                // _on_rewarded_complete are emitted from this code.
                Chartboost.setDelegate(new ChartboostDelegate() {
                    @Override
                    public void didDisplayInterstitial(String location){
                        emitSignal("_on_interstitial_shown", location);
                    }

                    @Override
                    public void didCompleteRewardedVideo(String location, int reward){
                        emitSignal("_on_rewarded_complete", location, reward);
                    }

                });
            }
        });
    }


    public void getDataUseConsent(final int instance_id)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The current consent is reduced to its integer value so it can pass to the engine
                // as a plain argument.
                int value = Chartboost.getPIDataUseConsent().getValue();
                // The result goes back by a deferred call on the object whose id is passed in, not
                // as a plugin signal. The id comes from this method's parameter, not the field set
                // by init.
                GodotLib.calldeferred(instance_id, "_on_data_consent_checked", new Object[]{value});
            }
        });
    }

    public void setDataUseConsent(final boolean consent)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // true maps to BEHAVIORAL and false to NON_BEHAVIORAL GDPR consent.
                Chartboost.addDataUseConsent(activity.getApplication(), new GDPR(consent ? GDPR.GDPR_CONSENT.BEHAVIORAL : GDPR.GDPR_CONSENT.NON_BEHAVIORAL));
            }
        });
    }

    public void loadInterstitial()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                Chartboost.cacheInterstitial("Default");
            }
        });
    }

    public void showInterstitial()
    {
        activity.runOnUiThread(() -> {
            // When no ad is cached this only starts caching, so nothing shows and the caller must
            // call again later.
            if (Chartboost.hasInterstitial("Default")) {
                Chartboost.showInterstitial("Default");
            } else {
                Chartboost.cacheInterstitial("Default");
            }
        });
    }

    public void loadRewardedVideo()
    {
        activity.runOnUiThread(() -> Chartboost.cacheRewardedVideo("Default"));
    }

    public void showRewardedVideo()
    {
        activity.runOnUiThread(() -> {
            // As with interstitials, a missing video triggers caching rather than playback.
            if (Chartboost.hasRewardedVideo("Default")) {
                Chartboost.showRewardedVideo("Default");
            } else {
                Chartboost.cacheRewardedVideo("Default");
            }
        });
    }


	@Override
	public String getPluginName() {
		// Godot registers the plugin under this name.
		return "GodotChartboost";
	}
}
