/*
 * Finds the app's launcher activity through the package manager and drives it to the resumed state
 * with Robolectric. It then checks that the activity is a UnityPlayerActivity, titled with the app
 * name, using the expected theme, with no title bar and shown full screen.
 */
package com.om.restaurant.manager.clicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsThePlayerFullScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On Android this returns null if no launcher activity is declared, which then fails on
        // the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the launcher class is not an Activity, before any activity is
        // built.
        Class<? extends Activity> started = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, which is what lets isResumed be checked below.
        Activity activity = Robolectric.buildActivity(started, launch).setup().get();
        System.out.println("Started " + activity + " titled " + activity.getTitle());

        assertTrue(activity instanceof UnityPlayerActivity);
        assertTrue(activity.isResumed());
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // flags is a bitmask, so only the fullscreen bit is tested.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
