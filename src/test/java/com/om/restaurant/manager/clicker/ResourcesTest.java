/*
 * Checks under Robolectric that the resource IDs of two R classes map back to their own type and
 * entry names, that the file_paths XML opens with a paths element, and that the ad player layouts
 * inflate with the expected child views. All the checks share one Resources object. inflate hands
 * a freshly inflated root to holds, which asserts that each id is found under it and returns that
 * root so the caller can look further inside.
 */
package com.om.restaurant.manager.clicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfBothRClassesNamesItsResource() throws Exception {
        // Each R class holds nested classes such as layout or id, and each public field in them is
        // one resource.
        for (Class<?> r : new Class<?>[] {R.class, com.google.android.gms.plus.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // The fields are static, so passing null to getInt reads the ID value.
                    int id = f.getInt(null);
                    assertEquals(f.toString(), type.getSimpleName(), res.getResourceTypeName(id));
                    // Entry names may contain dots, while the field names use underscores in their
                    // place, so the dots are swapped before comparing.
                    assertEquals(f.toString(), f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
        XmlResourceParser paths = res.getXml(R.xml.file_paths);
        // Skips the start-of-document event and any others until the first element opens.
        while (paths.next() != XmlPullParser.START_TAG) { }
        assertEquals("paths", paths.getName());
    }

    @Test
    public void adPlayerLayoutsHoldTheirViews() {
        inflate(R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX);
        inflate(R.layout.unityads_button_pause, R.id.unityAdsPauseButton);
        inflate(R.layout.unityads_view_video_paused);
        View play = inflate(R.layout.unityads_view_video_play, R.id.unityAdsVideoSkipText,
                R.id.unityAdsVideoBufferingText, R.id.unityAdsAudioToggleView);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        // The countdown texts are searched for under the countdown view itself, so they must be
        // nested inside it.
        holds(play.findViewById(R.id.unityAdsVideoCountDown), R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix);
    }

    private View inflate(int layout, int... ids) {
        return holds(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null), ids);
    }

    private View holds(View root, int... ids) {
        for (int id : ids) {
            // The entry name is the failure message, so a failure names the missing view.
            assertNotNull(res.getResourceEntryName(id), root.findViewById(id));
        }
        return root;
    }
}
