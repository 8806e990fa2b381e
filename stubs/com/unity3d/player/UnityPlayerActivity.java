// Stand-in for the Unity engine's player activity, which is not rebuilt here:
// it only lets the app's launcher start, showing nothing of the game.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
