/*
 * Checks that NativeActivity.InfoBox, given an application context, queues four long toasts that
 * all share one non-empty text.
 */
package com.ralsanix.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Toast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NativeActivityTest {
    @Test
    public void infoBoxQueuesFourLongToastsOfOneText() {
        // An application context is passed, so InfoBox is shown to work without an activity.
        Application application = RuntimeEnvironment.getApplication();

        NativeActivity.InfoBox(application);

        List<Toast> toasts = shadowOf(application).getShownToasts();
        assertEquals(4, toasts.size());
        Set<String> texts = new HashSet<>();
        for (Toast toast : toasts) {
            assertEquals(Toast.LENGTH_LONG, toast.getDuration());
            // Each toast's text is read from its shadow's private text field through reflection,
            // then collected in a set so duplicates collapse.
            texts.add(ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
        // One entry left means all four toasts carried the same text.
        assertEquals(1, texts.size());
        assertFalse(texts.iterator().next().isEmpty());
    }
}
