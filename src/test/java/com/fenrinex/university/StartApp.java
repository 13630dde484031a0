/*
 * Walks the launch path with real activity objects. Robolectric builds each next screen from the
 * intent the previous one started, so the walk follows whatever classes the app names. Polls wait
 * until the splash starts something and until the home grid fills, and after each stage print
 * lists the visible texts. The fake server is stopped in finally, so a failure doesn't leave it
 * running.
 */
package com.fenrinex.university;

import static com.fenrinex.university.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenrinex.university.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.FakeServer;

/**
 * The start command (not one of the tests): runs the app under Robolectric from the splash with the
 * server replacement up, follows it through the countdown, the guide pages' button and into the main
 * screen, and prints each screen it reaches: the activity and the texts it shows.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Must be up before the splash is built, since the screens call it during setup.
        TestSupport.startServer();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            // The splash starts its next screen only later, so this polls until an intent is
            // queued.
            waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            // peek doesn't take the intent off the queue, so next can be called twice, once for
            // the class name and once to pass the extras on.
            Activity guide = Robolectric.buildActivity(Class.forName(next(splash).getComponent().getClassName())
                    .asSubclass(Activity.class), next(splash)).setup().get();
            print(guide);
            ViewPager pages = guide.findViewById(R.id.viewpager);
            // Jumps to the last page, where the test expects the start button to be clickable.
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            guide.findViewById(R.id.start).performClick();
            // get takes the intent off the queue; it is read once and used for both the class and
            // the extras.
            Intent intent = shadowOf(guide).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            GridLayout masters = main.findViewById(R.id.grid_master_pet);
            // The grid fills from the server response after setup returns, so the screen is
            // printed only once items have arrived.
            waitUntil(() -> masters.getChildCount() > 0);
            print(main);
        } finally {
            FakeServer.stop();
        }
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // Skips hidden views and views outside the window, such as off-screen pager pages, so only
        // what the screen shows is listed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out, so blank labels don't add empty entries between the
        // separators.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Walks depth-first in child order, so the texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
