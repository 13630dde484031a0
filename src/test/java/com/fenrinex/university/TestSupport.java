package com.fenrinex.university;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.LoginApi;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.login.SmsLoginParam;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.FakeServer;

/** Shared by the tests: the server replacement started in-process, waiting for answers, and reading screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server replacement with fresh seed data on a free port and points the app at it. */
    public static int startServer() throws Exception {
        int port = FakeServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        // a test that ends right after a click would otherwise leave the next test's first click swallowed
        clickGuardOn();
        return port;
    }

    /** ButterKnife's click guard is static and its re-enable is posted: turns it back on. */
    public static void clickGuardOn() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs in with the seeded password and keeps the token as the app does. */
    public static void login(String phone) {
        login(phone, "123456");
    }

    public static void login(String phone, String password) {
        SmsLoginParam param = new SmsLoginParam();
        param.setPhoneNumber(phone);
        param.setPassword(password);
        SpUtil.put("Token", ApiClient.create(LoginApi.class).passwordLogin(param).toBlocking().first().getResult());
    }

    /** Runs the main looper until the condition holds (server answers arrive on it), at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting; latest toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what the code has posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first view under v that shows exactly this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The clickable rows a list shows, laid out on a tall screen. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).hasOnClickListeners()) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Scrolls a list, laid out short, to its end (where it loads more). */
    public static void toTheEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100000);
    }

    /**
     * Taps v as a finger does: its window laid out afresh on the screen (run the test with
     * qualifiers "w360dp-h640dp") and its sliding pages settled, a touch down and up at the centre
     * of the part of v that shows, sent through the window's decor view, then what the tap posted.
     * A scrolling parent may first scroll v into sight. Fails when v doesn't show, has no size,
     * lies off the screen or another view takes the touch.
     */
    public static void tap(View v) {
        View root = v.getRootView();
        List<ViewPager> pagers = new ArrayList<>();
        forceLayout(root, pagers);
        root.requestLayout();
        idle();
        if (root.isLayoutRequested()) fail("the window wasn't laid out: " + v);
        for (ViewPager p : pagers) {
            for (int i = 0; i < 100 && p.getScrollX() != p.getCurrentItem() * (p.getWidth() + p.getPageMargin()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                p.computeScroll();
            }
        }
        if (!v.isShown()) fail("not shown: " + v);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.isEmpty()) fail("no size on the screen: " + v);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        if (!v.isClickable() || !v.isPressed()) fail("another view took the touch at " + r.centerX() + "," + r.centerY() + ": " + v);
        idle();
    }

    private static void forceLayout(View v, List<ViewPager> pagers) {
        v.forceLayout();
        if (v instanceof ViewPager) pagers.add((ViewPager) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) forceLayout(((ViewGroup) v).getChildAt(i), pagers);
        }
    }
}
