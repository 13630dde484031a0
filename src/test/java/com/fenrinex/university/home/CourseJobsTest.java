/*
 * Drives the course screens end to end under Robolectric against the in-process server
 * replacement. Before each test, setUp starts the server and writes shared preferences (guide
 * done, an empty token, a cached banner list), so tests start as a guest unless they call login.
 * tearDown stops the server. A test clicks a view, runs the looper with idle, then pops the
 * started intent with follow or courseIdOpened and builds the next screen from it. waitUntil keeps
 * running the main looper until server answers fill a list, and rows lays the list out so its rows
 * exist.
 */
package com.fenrinex.university.home;

import static com.fenrinex.university.TestSupport.idle;
import static com.fenrinex.university.TestSupport.login;
import static com.fenrinex.university.TestSupport.rows;
import static com.fenrinex.university.TestSupport.tap;
import static com.fenrinex.university.TestSupport.text;
import static com.fenrinex.university.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.fenrinex.university.home.fragment.HomeFragment;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.myself.ExchangeActivity;
import com.fenrinex.university.myself.MyCouponActivity;
import com.fenrinex.university.order.OrderActivity;
import com.fenrinex.university.order.OrderResultActivity;
import com.fenrinex.university.order.SelectCouponActivity;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.fenrinex.university.play.PolyvPlayerCourseActivity;
import com.fenrinex.university.wxapi.WXPayEntryActivity;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.main.CourseToDetailTo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import server.FakeServer;

/** The course jobs, each through the real screens and the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CourseJobsTest {

    /** Hosts the course tab the way MainActivity does: the fragment in the activity's content. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the fragment's views inflate with the
            // app's theme, as they do on the real screen.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The container gets an id because the fragment transaction below adds into a view by
            // id.
            content.setId(R.id.parent);
            setContentView(content);
            // commitNow adds the fragment synchronously, so its views exist as soon as setup()
            // returns and the tests can look them up at once.
            getSupportFragmentManager().beginTransaction().add(R.id.parent, new HomeFragment()).commitNow();
        }
    }

    @Before
    public void setUp() throws Exception {
        // Runs whatever is still posted on the main looper before the server is started for this
        // test.
        idle();
        TestSupport.startServer();
        SpUtil.put("isGuide", true);
        // An empty token makes the user a guest; the player test relies on this when tapping watch
        // leads to the login screen.
        SpUtil.put("Token", "");
        // Five banner entries: two at position 7, one with an empty link and one with a link, then
        // one each at positions 4, 5 and 6.
        SpUtil.put("Banner", "[{\"advertisementPosition\":7,\"advertisementUrl\":\"a.png\",\"linkUrl\":\"\"},"
                + "{\"advertisementPosition\":7,\"advertisementUrl\":\"b.png\",\"linkUrl\":\"https://example.com/7\"},"
                + "{\"advertisementPosition\":4,\"advertisementUrl\":\"c.png\",\"linkUrl\":\"\"},"
                + "{\"advertisementPosition\":5,\"advertisementUrl\":\"d.png\",\"linkUrl\":\"\"},"
                + "{\"advertisementPosition\":6,\"advertisementUrl\":\"e.png\",\"linkUrl\":\"\"}]");
    }

    @After
    public void tearDown() {
        // Stopped after each test, so the next startServer begins from fresh seed data.
        FakeServer.stop();
    }

    /**
     * Pops the next started intent from the shadow, so a second call sees the one after it. It
     * asserts the target class and then builds that activity from the same intent through create,
     * start, resume and visible.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The server again, its seed's table grown by copies of one record (ids from 101): lists longer than a page. */
    private static void startServerWith(String table, String idField, int original, int copies) throws Exception {
        // The seed path is relative to the working directory the tests run in.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray rows = seed.getAsJsonArray(table);
        for (int i = 0; i < copies; i++) {
            // deepCopy gives each row its own object; adding the same instance again would let
            // every later addProperty rewrite the id of all earlier copies.
            JsonObject copy = rows.get(original).getAsJsonObject().deepCopy();
            // The ids run from 101 up to 100 + copies, so 24 copies take 101 to 124.
            copy.addProperty(idField, 101 + i);
            rows.add(copy);
        }
        Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only around the start and cleared in finally even if the start
        // throws, so it never outlives this call.
        System.setProperty("server.seed", file.toString());
        try {
            TestSupport.startServer();
        } finally {
            System.clearProperty("server.seed");
        }
    }

    /** A finger scrolls the list to its end on a 360x640dp screen: it asks for its next page. */
    private static void scrollToEnd(RecyclerView list) {
        // Turns dp into pixels, so at a density of 2.0 the list is measured at 720 by 1280 pixels.
        float dp = list.getResources().getDisplayMetrics().density;
        list.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * dp), View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // 100000 pixels is more than any list here is long, so the scroll stops at the last row,
        // the point where the list asks for more.
        list.scrollBy(0, 100000);
    }

    /** A finger pulls the refresh layout's content up at its end, on a 360x640dp screen: the next page. */
    private static void pullUp(Activity screen, int id) {
        // The whole window is laid out first so the refresh layout and its children get real sizes
        // before the drag.
        View decor = screen.getWindow().getDecorView();
        float dp = screen.getResources().getDisplayMetrics().density;
        decor.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * dp), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        ViewGroup layout = screen.findViewById(id);
        // Each ScrollView child is pushed to its bottom so it can't take the upward drag itself,
        // leaving the gesture for the refresh layout.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ScrollView) layout.getChildAt(i).scrollBy(0, 100000);
        }
        long t = SystemClock.uptimeMillis();
        // Coordinates are in the refresh layout's own space, because the events go straight to it
        // and not through the window.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 30dp further up at 10 ms steps, lift the finger 300dp in all before it
        // is released 120 ms after the down.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30 * dp, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300 * dp, 0));
        idle();
    }

    /**
     * Consumes the next started intent, asserts it opens the course player and returns its
     * courseId extra as a string.
     */
    private static String courseIdOpened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PolyvPlayerActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("courseId");
    }

    @Test
    public void courseTabShowsBannerPopularPagesRecommendedAndMasters() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GridLayout popular = host.findViewById(R.id.recycler_view);
        GridLayout masters = host.findViewById(R.id.grid_master_pet);
        RecyclerView recommended = host.findViewById(R.id.recycler_course);
        // Rows are counted only when clickable; the grids are counted by their children.
        waitUntil(() -> popular.getChildCount() == 4 && masters.getChildCount() == 3 && rows(recommended).size() == 3);
        // most viewed first: 宠物医疗第2课 (1600 views)
        assertEquals("宠物医疗第2课", text(popular.getChildAt(0), R.id.title));
        // idle runs what the click posted; the wait then allows the regrouped items to arrive
        // before the first title is read.
        host.findViewById(R.id.change).performClick(); idle();
        waitUntil(() -> "狗狗美容第1课".equals(text(popular.getChildAt(0), R.id.title)));
        // After the change the grid must still hold four items; an empty grid reads as zero here.
        assertEquals(4, popular.getChildAt(0) == null ? 0 : popular.getChildCount());

        popular.getChildAt(0).findViewById(R.id.parent).performClick(); idle();
        assertEquals("4", courseIdOpened(host));
        rows(recommended).get(0).performClick(); idle();
        assertEquals("3", courseIdOpened(host));
        masters.getChildAt(0).findViewById(R.id.parent).performClick(); idle();
        // The master item opens the teacher detail with id 1 as a string extra.
        assertEquals("1", follow(host, MasterDetailActivity.class).getIntent().getStringExtra("id"));
        host.findViewById(R.id.pet_necessary).performClick(); idle();
        follow(host, PetObligatoryActivity.class);
        host.findViewById(R.id.training_school).performClick(); idle();
        // The list screen takes its title from the entry that opened it.
        assertEquals("训犬学堂", follow(host, CourseListCommonActivity.class).getTitle().toString());
    }

    @Test
    public void courseListsLoadRefreshPageAndOpenThePlayer() throws Exception {
        // 28 work courses: two full pages and a short one
        startServerWith("courses", "courseId", 12, 24);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.findViewById(R.id.pet_worker).performClick(); idle();
        PetWorkCourseActivity work = follow(host, PetWorkCourseActivity.class);
        RecyclerView workList = work.findViewById(R.id.recycler_view);
        // A page holds ten rows, so each pullUp adds one: 10, then 20, then the last 8 for 28.
        waitUntil(() -> rows(workList).size() == 10);
        pullUp(work, R.id.refreshLayout);
        waitUntil(() -> rows(workList).size() == 20);
        pullUp(work, R.id.refreshLayout);
        waitUntil(() -> rows(workList).size() == 28);
        // The screen opened below is built from the work screen's intent, not the host's.
        work.findViewById(R.id.nutrition_school).performClick(); idle();
        CourseListCommonActivity school = follow(work, CourseListCommonActivity.class);
        RecyclerView list = school.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("宠物职业第2课", text(rows(list).get(0), R.id.title));
        rows(list).get(0).performClick(); idle();
        // The single nutrition row opens the player with course 14.
        assertEquals("14", courseIdOpened(school));

        // The host is still running, so its buttons keep starting new screens.
        host.findViewById(R.id.recommend_course).performClick(); idle();
        CourseListActivity recommended = follow(host, CourseListActivity.class);
        RecyclerView recommendedList = recommended.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(recommendedList).size() == 5);

        host.findViewById(R.id.pet_necessary).performClick(); idle();
        PetObligatoryActivity obligatory = follow(host, PetObligatoryActivity.class);
        // The common problem button switches the pager to its third page.
        obligatory.findViewById(R.id.common_problem).performClick(); idle();
        ViewPager pager = obligatory.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        // Runs the pager's posted work so the page's fragment is created and has a view before its
        // list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recycler_view);
        // The wait covers both the row count and the first title, since the list may fill before
        // it is sorted.
        waitUntil(() -> rows(tab).size() == 3 && "猫咪养护第1课".equals(text(rows(tab).get(0), R.id.title)));

        host.findViewById(R.id.healthy).performClick(); idle();
        HealthyActivity healthy = follow(host, HealthyActivity.class);
        RecyclerView healthyList = healthy.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(healthyList).size() == 1);
        rows(healthyList).get(0).performClick(); idle();
        assertEquals("18", courseIdOpened(healthy));
    }

    @Test
    public void mastersListAndTeacherDetailWithItsThreePages() throws Exception {
        // Nine copies of the first teacher are added, ids 101 to 109.
        startServerWith("teachers", "teacherId", 0, 9);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.findViewById(R.id.keeping_pet).performClick(); idle();
        MasterActivity masters = follow(host, MasterActivity.class);
        RecyclerView list = masters.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list).size() == 10);
        scrollToEnd(list);
        // The scroll loads the rest: 12 masters, so the seed had 3 before the copies.
        waitUntil(() -> rows(list).size() == 12);
        assertEquals("李美容", text(rows(list).get(1), R.id.name));
        rows(list).get(1).performClick(); idle();
        MasterDetailActivity detail = follow(masters, MasterDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // The pager gets its adapter only once the teacher detail is loaded, so both checks are
        // needed before clicking a tab.
        waitUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        detail.findViewById(R.id.master_class).performClick(); idle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The master class button moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView classes = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recycler_view);
        // teacher 2's multi-lesson courses: 4, 10, 16
        waitUntil(() -> rows(classes).size() == 3);
        rows(classes).get(0).performClick(); idle();
        assertEquals("4", courseIdOpened(detail));
        // the related page: the promoted course shows its line price, struck through
        detail.findViewById(R.id.relate_class).performClick(); idle();
        RecyclerView related = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recycler_view);
        waitUntil(() -> rows(related).size() == 3);
        // The third related row shows 43 as its struck-through line price.
        assertEquals("43", text(rows(related).get(2), R.id.original_price));
    }

    @Test
    public void searchQueriesOnEachEditShowsNothingForNoMatchAndOpensAResult() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.findViewById(R.id.search_layout).performClick(); idle();
        SearchActivity search = follow(host, SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Each edit of the box starts a query; no search button is pressed.
        box.setText("课");
        waitUntil(() -> rows(list).size() == 10);
        scrollToEnd(list);
        // The scroll loads the second page: 19 matches for this word in all, ten then nine.
        waitUntil(() -> rows(list).size() == 19);
        // a new word searches from its first page
        box.setText("猫咪");
        waitUntil(() -> rows(list).size() == 3);
        // The first match is not free, so its free marker stays hidden.
        assertFalse(rows(list).get(0).findViewById(R.id.free).isShown());
        assertEquals("38", text(rows(list).get(1), R.id.original_price));
        box.setText("没有这样的课");
        // A word with no match empties the list instead of keeping the old rows.
        waitUntil(() -> rows(list).isEmpty());
        box.setText("宠物职业第3");
        waitUntil(() -> rows(list).size() == 1);
        rows(list).get(0).performClick(); idle();
        assertEquals("15", courseIdOpened(search));
        box.setText("");
        // Clearing the box empties the list too.
        waitUntil(() -> rows(list).isEmpty());
    }

    @Test
    public void playerShowsTheCoursePlaysAClassSharesAndAsksGuestsToLogIn() {
        Intent intent = new Intent().putExtra("courseId", "2");
        ActivityController<PolyvPlayerActivity> shown = Robolectric.buildActivity(PolyvPlayerActivity.class, intent).setup();
        PolyvPlayerActivity player = shown.get();
        // Reading the name through the decor view waits for the course to arrive from the server.
        waitUntil(() -> "狗狗行为第2课".equals(text(player.getWindow().getDecorView(), R.id.course_name)));
        LinearLayout description = player.findViewById(R.id.grid_layout);
        assertEquals(1, description.getChildCount());
        assertEquals("12宠币观看", text(player.getWindow().getDecorView(), R.id.watch_price));
        // the teacher's other courses, each at its price in coins
        RecyclerView related = player.findViewById(R.id.recycler_view_with);
        // rows counts only clickable rows, so the wait also accepts any view showing 15 in case
        // the related rows have no click listener.
        waitUntil(() -> !rows(related).isEmpty() || TestSupport.find(related, "15") != null);
        assertEquals(R.id.money, TestSupport.find(related, "15").getId());
        // tap sends a real touch through the window, so the course list tab must be on screen and
        // not covered.
        tap(player.findViewById(R.id.course_list));
        RecyclerView classes = player.findViewById(R.id.recycler_view);
        assertEquals(2, rows(classes).size());
        // Picks the second class, which the video below plays.
        rows(classes).get(1).performClick(); idle();
        player.findViewById(R.id.play).performClick(); idle();
        PolyvPlayerCourseActivity course = follow(player, PolyvPlayerCourseActivity.class);
        PolyvVideoView video = course.findViewById(R.id.video_view);
        assertEquals("video-2-2", video.getCurrentVid());
        // The play button starts the chosen class at once; play_pause then pauses it.
        assertTrue(video.isPlaying());
        course.findViewById(R.id.play_pause).performClick(); idle();
        assertFalse(video.isPlaying());
        // back from the lesson the course reloads, its description once
        ((TextView) player.findViewById(R.id.course_name)).setText("");
        // Drives the player through pause, stop, restart and resume, as when the user returns from
        // the lesson.
        shown.pause().stop().restart().resume();
        waitUntil(() -> "狗狗行为第2课".equals(text(player.getWindow().getDecorView(), R.id.course_name)));
        assertEquals(1, description.getChildCount());

        tap(player.findViewById(R.id.tv_watch));
        // A guest with an empty token is sent to log in when asking to watch.
        follow(player, LoginActivity.class);
        // a free course offers no buying
        PolyvPlayerActivity free = Robolectric.buildActivity(PolyvPlayerActivity.class, new Intent().putExtra("courseId", "18")).setup().get();
        waitUntil(() -> "健康课堂第1课".equals(text(free.getWindow().getDecorView(), R.id.course_name)));
        // The free course hides the watch button, so nothing can be bought.
        assertFalse(free.findViewById(R.id.tv_watch).isShown());

        login("13900000000");
        Intent again = new Intent().putExtra("courseId", "2");
        // A new player is built after login so it reads the stored token from the start.
        PolyvPlayerActivity member = Robolectric.buildActivity(PolyvPlayerActivity.class, again).setup().get();
        waitUntil(() -> "狗狗行为第2课".equals(text(member.getWindow().getDecorView(), R.id.course_name)));
        member.findViewById(R.id.share).performClick(); idle();
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        // The share dialog's WeChat option is clicked; the toast below is shown because no WeChat
        // app is installed here.
        dialog.findViewById(R.id.wechat_layout).performClick(); idle();
        // no WeChat app on this device
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        tap(member.findViewById(R.id.tv_watch));
        // The next screen is not opened; its intent is only read for the mode extra.
        CourseToDetailTo mode = (CourseToDetailTo) shadowOf(member).getNextStartedActivity().getSerializableExtra("mode");
        assertEquals(2, mode.getCourseId());
    }

    @Test
    public void buyingACourseWithPetCoinsOrToppingUp() {
        login("13900000000");
        PolyvPlayerActivity player = Robolectric.buildActivity(PolyvPlayerActivity.class,
                new Intent().putExtra("courseId", "16")).setup().get();
        waitUntil(() -> "宠物职业第4课".equals(text(player.getWindow().getDecorView(), R.id.course_name)));
        tap(player.findViewById(R.id.tv_watch));
        OrderActivity order = follow(player, OrderActivity.class);
        TextView confirm = order.findViewById(R.id.confirm);
        // The button shows the course price of 26 coins once the order is loaded.
        waitUntil(() -> confirm.getText().toString().equals("支付26宠币，开启学习之旅"));
        assertEquals("使用宠币支付（余额500.00宠币）", text(order.getWindow().getDecorView(), R.id.pet_coins));

        // the course's coupons load with the screen; the list goes to the coupon screen through a parcel, as on a device
        Intent[] toCoupons = new Intent[1];
        // The coupons load with the screen, so the click is repeated until the intent carries a
        // list that isn't empty. Each pass pops the intent it made, so the last one stays in
        // toCoupons.
        waitUntil(() -> {
            order.findViewById(R.id.coupon_layout).performClick(); idle();
            toCoupons[0] = shadowOf(order).getNextStartedActivity();
            return !((List<?>) toCoupons[0].getSerializableExtra("mode")).isEmpty();
        });
        Parcel parcel = Parcel.obtain();
        toCoupons[0].writeToParcel(parcel, 0);
        // Rewinds the parcel so the intent is read back from the start of what was written.
        parcel.setDataPosition(0);
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        RecyclerView couponList = coupons.findViewById(R.id.recycler_view);
        List<View> couponRows = rows(couponList);
        assertEquals(1, couponRows.size());
        assertEquals("课程通用券", text(couponRows.get(0), R.id.coupon_name));
        assertEquals("￥5", text(couponRows.get(0), R.id.coupon_value));
        // The pattern lets each date's last day digit be either of two values.
        assertTrue(text(couponRows.get(0), R.id.coupon_term).matches("有效期：2023-11-1[45]-2028-11-1[23]"));
        couponRows.get(0).performClick(); idle();
        // Confirming finishes the coupon screen and sets its result intent.
        coupons.findViewById(R.id.confirm).performClick(); idle();
        assertTrue(coupons.isFinishing());
        // The coupon screen's result is delivered to the order screen under request code 101.
        shadowOf(order).receiveResult(toCoupons[0], 101, shadowOf(coupons).getResultIntent());

        confirm.performClick(); idle();
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        // The dialog's confirm pays with coins and the coupon.
        dialog.findViewById(R.id.confirm).performClick(); idle();
        // peekNextStartedActivity leaves the intent in place, so follow can then pop it.
        waitUntil(() -> {
            Intent next = shadowOf(order).peekNextStartedActivity();
            return next != null && OrderResultActivity.class.getName().equals(next.getComponent().getClassName());
        });
        OrderResultActivity result = follow(order, OrderResultActivity.class);
        result.findViewById(R.id.study).performClick(); idle();
        // The study button opens the player for the bought course 16.
        assertEquals("16", courseIdOpened(result));
        PolyvPlayerActivity again = Robolectric.buildActivity(PolyvPlayerActivity.class,
                new Intent().putExtra("courseId", "16")).setup().get();
        // A fresh player shows the course as bought in place of its price.
        waitUntil(() -> "已购买".equals(text(again.getWindow().getDecorView(), R.id.watch_price)));
        // 26 coins less the 5 of the coupon, which is now listed as used
        OrderActivity after = Robolectric.buildActivity(OrderActivity.class, order.getIntent()).setup().get();
        // The balance is 500 less the 21 paid, which is 479.
        waitUntil(() -> "使用宠币支付（余额479.00宠币）".equals(text(after.getWindow().getDecorView(), R.id.pet_coins)));
        MyCouponActivity myCoupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        myCoupons.findViewById(R.id.used).performClick(); idle();
        // This is the tag FragmentPagerAdapter gives the fragment at position 1 of that pager: the
        // used tab.
        RecyclerView used = myCoupons.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1")
                .getView().findViewById(R.id.recycler_view);
        waitUntil(() -> !rows(used).isEmpty() && "课程通用券".equals(text(rows(used).get(0), R.id.coupon_name)));

        // a shop owner has no coins: the order screen offers the top-up
        login("13800000001");
        // Only the mode extra is copied, so this order screen loads the same course for the newly
        // logged-in owner.
        OrderActivity poor = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("mode", order.getIntent().getSerializableExtra("mode"))).setup().get();
        TextView poorConfirm = poor.findViewById(R.id.confirm);
        // With too few coins the confirm button turns into the top-up link.
        waitUntil(() -> poorConfirm.getText().toString().equals("宠币不足，去充值"));
        poorConfirm.performClick(); idle();
        follow(poor, ExchangeActivity.class);
    }

    @Test
    public void petCoinsRechargeOptionsAndWeChatPayCallback() {
        login("13900000000");
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        GridLayout options = exchange.findViewById(R.id.grid_layout);
        TextView amount = exchange.findViewById(R.id.amount);
        // Six options and a balance of 500.00 mean both server answers have arrived.
        waitUntil(() -> options.getChildCount() == 6 && amount.getText().toString().equals("500.00"));
        exchange.findViewById(R.id.confirm).performClick(); idle();
        // Confirming with no option chosen only shows a toast.
        assertEquals("选择充值金额", ShadowToast.getTextOfLatestToast());
        options.getChildAt(1).findViewById(R.id.ll_click).performClick(); idle();
        // The second option sets the confirm label to its 30 yuan amount.
        assertEquals("立即充值：30元", text(exchange.getWindow().getDecorView(), R.id.confirm));
        exchange.findViewById(R.id.wechat_layout).performClick(); idle();
        exchange.findViewById(R.id.confirm).performClick(); idle();
        // the WeChat pay request goes out; billing answers unpaid, so the balance stays
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Clearing the balance and keeping the first option lets the wait tell a reload from the
        // state already shown.
        amount.setText("");
        View first = options.getChildAt(0);
        PayResp paid = new PayResp();
        // An errCode of 0 is the WeChat SDK's success code.
        paid.errCode = 0;
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // onResp is called directly with the paid response, as the WeChat SDK calls it after
        // payment.
        callback.onResp(paid);
        // The callback screen finishes itself after handling the response.
        assertTrue(callback.isFinishing());
        // the paid callback makes the screen reload its options and balance
        waitUntil(() -> amount.getText().toString().equals("500.00") && options.getChildAt(0) != first);
        // The reload keeps six options rather than adding to the old ones.
        assertEquals(6, options.getChildCount());
    }
}
