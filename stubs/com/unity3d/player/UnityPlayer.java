// Stand-in for the Unity engine's UnityPlayer, which Unity hands to the plug-ins; Unity is not
// rebuilt here. The host sets the activity the plug-ins run on.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
