// Stand-in for the Godot engine's plugin base class (API v1): logs signals.
package org.godotengine.godot.plugin;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;

public abstract class GodotPlugin {
    public GodotPlugin(Godot godot) {
    }

    public abstract String getPluginName();

    public abstract List<String> getPluginMethods();

    public abstract Set<SignalInfo> getPluginSignals();

    protected void emitSignal(String name, Object... args) {
        // Godot also checks the argument count and types against the declaration; this stub checks
        // only the name.
        if (getPluginSignals().stream().noneMatch(signal -> signal.name.equals(name))) {
            throw new IllegalArgumentException("Undeclared signal: " + name);
        }
        Log.d("godot", "emitSignal " + name + " " + Arrays.toString(args));
    }
}
