// Stand-in for the Godot engine's activity (Godot 3).
package org.godotengine.godot;

import android.app.Activity;

public class Godot extends Activity {
}
