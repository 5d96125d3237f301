// Stand-in for the Godot engine's native calls: logs a deferred call.
package org.godotengine.godot;

import android.util.Log;

import java.util.Arrays;

public class GodotLib {
    public static void calldeferred(long id, String method, Object[] args) {
        Log.d("godot", "calldeferred " + id + " " + method + " " + Arrays.toString(args));
    }
}
