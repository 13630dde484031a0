/*
 * Builds AboutActivity with setup and checks the screen title and the version label shown to the
 * user.
 */
package com.fenrinex.university.myself;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenrinex.university.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTitleAndVersionFromThePackage() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Expects the label prefix followed by version name 1.1.5.
        assertEquals("当前的版本号-1.1.5", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals("关于", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
    }
}
