/*
 * Robolectric tests walk the recruiting screens, on both the business side and the personal side,
 * from the screen that opens each one to the screen each tap starts, against a server that setUp
 * starts and tearDown stops. Screens are launched with start and reached with follow, which takes
 * the next started intent and builds that activity. Taps go through click, and time passes only
 * through settle, which advances the main looper's clock, so placeholder lists appear after
 * settle(200) and page changes finish after settle(1000). Drags and wheel turns are built from
 * synthetic touch events in touch, drag and turn. The job intention test logs in and first saves
 * an intention through the API, so the screen has values to load before it edits and saves them
 * again.
 */
package com.fenrinex.university.recruit;

import static com.fenrinex.university.TestSupport.find;
import static com.fenrinex.university.TestSupport.rows;
import static com.fenrinex.university.TestSupport.tap;
import static com.fenrinex.university.TestSupport.text;
import static com.fenrinex.university.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.fenrinex.university.myself.buyer.SwipeItemLayout;
import com.fenrinex.university.recruit.business.BusinessMainActivity;
import com.fenrinex.university.recruit.business.InterviewManageActivity;
import com.fenrinex.university.recruit.business.InvitationInterviewActivity;
import com.fenrinex.university.recruit.business.JobManagementActivity;
import com.fenrinex.university.recruit.business.ReleaseJobActivity;
import com.fenrinex.university.recruit.business.ResumeDetailActivity;
import com.fenrinex.university.recruit.business.ResumeManageActivity;
import com.fenrinex.university.recruit.personal.JobIntentionActivity;
import com.fenrinex.university.recruit.personal.MyDeliveryActivity;
import com.fenrinex.university.recruit.personal.MyInterviewActivity;
import com.fenrinex.university.recruit.personal.RecruitCollectionActivity;
import com.fenrinex.university.recruit.personal.fragment.PersonalMyFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.RecruitApi;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.recruit.EditIntentionParam;
import com.welrara.applibrary.domain.recruit.IntentionTo;
import com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView;
import com.zaaach.citypicker.CityPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import server.FakeServer;

/** The recruiting jobs, each from the intent the manifest declares, through the real screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecruitJobsTest {

    /**
     * Text colour of the selected tab; GREY is the colour of a tab that is not selected.
     */
    private static final int ORANGE = Color.parseColor("#E88765");
    private static final int GREY = Color.parseColor("#494949");

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Overwrites the stored token before each test, so the login made in one test does not
        // carry into the next.
        SpUtil.put("Token", "");
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, so each test gets its own.
        FakeServer.stop();
    }

    /** PersonalMyFragment has no host in the app: this plain activity hosts it. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // A generated ID gives the container a unique ID for the fragment transaction to
            // target.
            root.setId(View.generateViewId());
            setContentView(root);
            // commitNow adds the fragment at once, so its tiles are in the host's window when
            // start returns and findViewById on the host finds them.
            getSupportFragmentManager().beginTransaction().add(root.getId(), new PersonalMyFragment()).commitNow();
        }
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup runs create, start, post-create, resume and visible, so the screen is laid out and
        // has made its first requests when this returns.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Started intents without a component are skipped; if none with a component is left, next
        // is null and the test fails on the next line. The intent found is used as is, extras
        // included, so the new screen sees what the previous screen passed to it.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** A tap, then what it posts (ButterKnife takes the next tap only after that). */
    static void click(View v) {
        // performClick returns true only when a click listener handled the tap, so a view with no
        // listener fails here.
        assertTrue(v.performClick());
        settle(0);
    }

    /** Lets the given time pass on the main looper (the placeholder lists arrive after 200 ms). */
    static void settle(long millis) {
        // idleFor moves the looper's clock forward and runs every task due by then; settle(0) runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets a pager's page change run to its end, as the frames a device draws would. */
    static void scrolled(ViewPager pager) {
        // After a second of looper time the pager's scroller has reached its end, and
        // computeScroll applies that final offset, since no draw pass would do it here.
        settle(1000);
        pager.computeScroll();
    }

    static int color(Activity a, int id) {
        // The screens mark the selected tab by the current text colour of its label.
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    /** A finger drag on a view, from (x1, y1) to (x2, y2), in steps. */
    static void drag(View v, float x1, float y1, float x2, float y2) {
        touch(v, x1, y1, x2, y2);
        // The second after the drag lets any fling or settling that the drag started run to its
        // end.
        settle(1000);
    }

    /** The touch events of a finger drag, from (x1, y1) to (x2, y2), in steps. */
    static void touch(View v, float x1, float y1, float x2, float y2) {
        // All events share the down time t; the moves come 10 ms apart and the up comes 120 ms
        // after down. For a drag from (300, y) to (20, y), each of the ten moves goes 28 px to the
        // left and the last one ends at 20.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Turns a wheel by the given number of items (positive: later items), with a finger drag. */
    static void turn(WheelView wheel, int items) {
        if (items == 0) return;
        // One item is taken as 40 dp high, and the drag starts 2.5 items down the wheel.
        float item = 40 * wheel.getResources().getDisplayMetrics().density;
        // The finger travels the requested number of items plus half an item against the direction
        // of travel. For items = 1 it goes from 2.5 to 1.0 item heights, which is 1.5 items up;
        // for -1 it goes from 2.5 to 4.0, which is 1.5 items down.
        drag(wheel, 10, 2.5f * item, 10, 2.5f * item - items * item - Math.signum(items) * item / 2);
    }

    /** A pick on a wheel dialog of JobIntentionActivity: turn the wheel, then confirm. */
    static void pickOnWheel(JobIntentionActivity a, int rowId, int items) {
        // The row tap opens the wheel dialog, which then becomes the latest dialog that the next
        // line reads.
        click(a.findViewById(rowId));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        turn((WheelView) dialog.findViewById(R.id.wheel), items);
        click(dialog.findViewById(R.id.confirm));
    }

    static BusinessMainActivity businessMine() {
        BusinessMainActivity main = start(BusinessMainActivity.class);
        // The Mine tab holds the tiles that the business tests tap next on main.
        click(main.findViewById(R.id.myself_layout));
        return main;
    }

    @Test
    public void businessMainTabsSwitchPagesAndHomeListsResumes() {
        BusinessMainActivity main = start(BusinessMainActivity.class);
        ViewPager pager = main.findViewById(R.id.view_pager);
        LRecyclerView list = main.findViewById(R.id.recycler_view);
        // The four placeholder rows arrive after 200 ms.
        settle(200);
        assertEquals(4, rows(list).size());
        assertEquals(View.GONE, main.findViewById(R.id.newest_lian).getVisibility());
        // four placeholders are less than a page: the list says there is no more to load
        assertNotNull(find(list, "没有更多了"));

        assertEquals(ORANGE, color(main, R.id.home_text));
        // Each tab tap moves the pager and recolours both the new tab and the old one.
        click(main.findViewById(R.id.myself_layout));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ORANGE, color(main, R.id.myself_text));
        assertEquals(GREY, color(main, R.id.home_text));
        assertNotNull(find(pager, "简历管理"));
        click(main.findViewById(R.id.news_layout));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(ORANGE, color(main, R.id.news_text));
        assertEquals(GREY, color(main, R.id.myself_text));
        click(main.findViewById(R.id.home_layout));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(ORANGE, color(main, R.id.home_text));

        // pull to refresh: the header shows, the same four come again and the header folds
        touch(list, 300, 10, 300, 1000);
        // touch runs with no settle, so the refresh is still under way: the header pulled down
        // from y 10 to 1000 pushes the first row below the top.
        assertTrue(rows(list).get(0).getTop() > 0);
        // Once the 200 ms refresh ends, the same four rows are back and the first one returns to
        // the top.
        settle(200);
        assertEquals(4, rows(list).size());
        assertEquals(0, rows(list).get(0).getTop());
    }

    @Test
    public void resumeTabsFollowPagerAndIndicatorAndDetailShowsOne() {
        BusinessMainActivity main = businessMine();
        click(main.findViewById(R.id.resume_manage));
        ResumeManageActivity resumes = follow(main, ResumeManageActivity.class);
        ViewPager pager = resumes.findViewById(R.id.view_pager);
        View line = resumes.findViewById(R.id.move_line);
        // Three tabs share the width, so the indicator line is a third of the screen wide and
        // moves a third for each tab; the delta of 1 px allows for rounding.
        int third = resumes.getScreenWidth() / 3;
        settle(200);
        assertEquals(4, rows((RecyclerView) pager.getChildAt(0).findViewById(R.id.recycler_view)).size());

        assertEquals(ORANGE, color(resumes, R.id.received));
        tap(resumes.findViewById(R.id.see));
        scrolled(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(ORANGE, color(resumes, R.id.see));
        assertEquals(GREY, color(resumes, R.id.received));
        assertEquals(third, line.getX(), 1);
        assertEquals(third, line.getWidth(), 1);

        // a swipe to the left brings the collected page, its tab and the indicator along
        pager.beginFakeDrag();
        // A drag of 0.7 of the page width to the left is past half a page, so the pager settles on
        // the next page, page 2.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        scrolled(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ORANGE, color(resumes, R.id.collection));
        assertEquals(GREY, color(resumes, R.id.see));
        assertEquals(2 * third, line.getX(), 1);

        // a home row opens the detail: the introduction is cut to three lines until "see all"
        click(main.findViewById(R.id.home_layout));
        // The business main activity is still alive behind the resume screen, so its home tab can
        // be reopened and its list tapped.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        click(rows(list).get(0));
        ResumeDetailActivity detail = follow(main, ResumeDetailActivity.class);
        assertEquals("简历详情", text(detail.getWindow().getDecorView(), R.id.title_name));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.introduce).startsWith("1999年入宠物行业"));
        View seeAll = detail.findViewById(R.id.see_all);
        assertEquals(View.VISIBLE, seeAll.getVisibility());
        click(seeAll);
        assertEquals(View.GONE, seeAll.getVisibility());
        // A maxLines of 1000 is how the detail shows the whole introduction after "see all".
        assertEquals(1000, ((TextView) detail.findViewById(R.id.introduce)).getMaxLines());
    }

    @Test
    public void interviewTabsAndInvitationPicksTimeWithWheels() throws Exception {
        BusinessMainActivity main = businessMine();
        click(main.findViewById(R.id.interview_manage));
        InterviewManageActivity interviews = follow(main, InterviewManageActivity.class);
        ViewPager pager = interviews.findViewById(R.id.view_pager);
        settle(200);
        List<View> open = rows((RecyclerView) pager.getChildAt(0).findViewById(R.id.recycler_view));
        assertEquals(4, open.size());
        assertEquals(View.VISIBLE, open.get(0).findViewById(R.id.chat).getVisibility());
        assertEquals(ORANGE, color(interviews, R.id.un_finish));
        tap(interviews.findViewById(R.id.finish));
        settle(1000);
        assertEquals(1, pager.getCurrentItem());
        // This screen has only two tabs, so the indicator is half the screen wide.
        assertEquals(interviews.getScreenWidth() / 2, interviews.findViewById(R.id.move_line).getWidth(), 1);
        assertEquals(ORANGE, color(interviews, R.id.finish));
        assertEquals(GREY, color(interviews, R.id.un_finish));
        List<View> done = rows((RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler_view));
        assertEquals(4, done.size());
        // Rows of finished interviews hide both the chat button and the set-finish button that
        // open rows show.
        assertEquals(View.GONE, done.get(0).findViewById(R.id.chat).getVisibility());
        assertEquals(View.GONE, done.get(0).findViewById(R.id.set_finish).getVisibility());

        InvitationInterviewActivity invite = start(InvitationInterviewActivity.class);
        click(invite.findViewById(R.id.time));
        // The date dialog fragment is found by its tag. The second child of its root holds five
        // wheels, read in order below as year, month, day, hour and minute.
        DialogFragment picker = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("year_month_day");
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.getView()).getChildAt(1);
        // an interview to come: a year on, then an hour earlier on that day
        turn((WheelView) wheels.getChildAt(0), 1);
        turn((WheelView) wheels.getChildAt(3), -1);
        String[] picked = new String[5];
        for (int i = 0; i < 5; i++) {
            // The third child of each wheel is read as the value that wheel shows.
            picked[i] = ((TextView) ((ViewGroup) wheels.getChildAt(i)).getChildAt(2)).getText().toString();
        }
        click(find(picker.getView(), "确定"));
        String time = text(invite.getWindow().getDecorView(), R.id.tv_time);
        // The field joins year, month and day, then a space, then hour and minute, with the hour's
        // suffix turned into a colon and the minute's suffix dropped.
        assertEquals(picked[0] + picked[1] + picked[2] + " " + picked[3].replace("时", ":") + picked[4].replace("分", ""), time);
        // A year ahead less one hour is well over 300 days from now, and the parsed time must
        // exceed that.
        assertTrue(time, new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(time).getTime() > System.currentTimeMillis() + 300L * 24 * 3600 * 1000);
    }

    @Test
    public void jobTabsSwipeToDeleteOnStoppedAndReleaseLoadsAndOpensInvitation() {
        BusinessMainActivity main = businessMine();
        click(main.findViewById(R.id.job_manage));
        JobManagementActivity jobs = follow(main, JobManagementActivity.class);
        RecyclerView list = jobs.findViewById(R.id.recycler_view);
        settle(200);
        // The first row is a swipe layout, and y is its vertical middle, so the drag stays on that
        // row.
        SwipeItemLayout row = (SwipeItemLayout) rows(list).get(0);
        float y = row.getTop() + row.getHeight() / 2f;
        // no swipe on the recruiting tab
        drag(list, 300, y, 20, y);
        // The same leftward drag leaves the row closed on the recruiting tab.
        assertFalse(row.isOpen());

        assertEquals(View.GONE, jobs.findViewById(R.id.stop_recruitment_lian).getVisibility());
        tap(jobs.findViewById(R.id.stop_recruit));
        // The selected stop tab takes the app colour, not ORANGE.
        assertEquals(jobs.getResources().getColor(R.color.app_color), color(jobs, R.id.stop_recruit));
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.stop_recruitment_lian).getVisibility());
        assertEquals(View.GONE, jobs.findViewById(R.id.recruitment_lian).getVisibility());
        // On the stopped tab the same leftward drag opens the row and reveals delete.
        drag(list, 300, y, 20, y);
        assertTrue(row.isOpen());
        click(row.findViewById(R.id.delete));
        settle(200);
        // After the delete, the server's reply is shown as a toast, and the list still holds four
        // rows.
        assertEquals("2222", ShadowToast.getTextOfLatestToast());
        assertEquals(4, rows(list).size());

        // The server's request lines are read from standard output. Output is captured into log,
        // with autoflush, while the release screen loads, and the finally block puts it back even
        // when an assertion throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            click(main.findViewById(R.id.release_job));
            ReleaseJobActivity release = follow(main, ReleaseJobActivity.class);
            // The screen counts as ready once the category request has returned 200 and the latest
            // dialog is no longer showing.
            waitUntil(() -> log.toString().contains("GET /recruit/category?key=3000&depth=5 -> 200")
                    && !ShadowDialog.getLatestDialog().isShowing());
            click(release.findViewById(R.id.address));
            // The address row on the release screen starts the invitation screen.
            follow(release, InvitationInterviewActivity.class);
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void personalTilesListDeliveriesInterviewsAndCollections() {
        Host host = start(Host.class);
        click(host.findViewById(R.id.my_delivery));
        MyDeliveryActivity deliveries = follow(host, MyDeliveryActivity.class);
        LRecyclerView list = deliveries.findViewById(R.id.recycler_view);
        settle(200);
        List<View> rows = rows(list);
        // Twelve rows make a full page, unlike the four on the home list.
        assertEquals(12, rows.size());
        // The first welfare tag of the first row is read from the first child of the row's tag
        // container.
        assertEquals("五险一金", ((TextView) ((ViewGroup) rows.get(0).findViewById(R.id.tag)).getChildAt(0).findViewById(R.id.tag)).getText().toString());
        // a full page: scrolling to the end loads more, which brings the same twelve and no more
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // An exact 1080 by 800 measure and layout give the list a viewport, so the scroll below
        // can reach its end and trigger loading more.
        list.layout(0, 0, 1080, 800);
        list.scrollBy(0, 100000);
        settle(200);
        assertEquals(12, rows(list).size());
        assertNotNull(find(list, "没有更多了"));
        // each row keeps its four welfare tags when bound again
        for (View row : rows(list)) assertEquals(4, ((ViewGroup) row.findViewById(R.id.tag)).getChildCount());

        click(host.findViewById(R.id.interview_notice));
        MyInterviewActivity interviews = follow(host, MyInterviewActivity.class);
        ViewPager pager = interviews.findViewById(R.id.view_pager);
        settle(200);
        assertEquals(4, rows((RecyclerView) pager.getChildAt(0).findViewById(R.id.recycler_view)).size());
        click(interviews.findViewById(R.id.finish));
        settle(1000);
        assertEquals(ORANGE, color(interviews, R.id.finish));
        assertEquals(4, rows((RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler_view)).size());

        click(host.findViewById(R.id.my_collection));
        RecruitCollectionActivity collection = follow(host, RecruitCollectionActivity.class);
        RecyclerView saved = collection.findViewById(R.id.recycler_view);
        settle(200);
        assertEquals(12, rows(saved).size());
        SwipeItemLayout row = (SwipeItemLayout) rows(saved).get(0);
        float y = row.getTop() + row.getHeight() / 2f;
        // On the collection screen the leftward drag opens the row with no tab change needed.
        drag(saved, 300, y, 20, y);
        assertTrue(row.isOpen());
        click(row.findViewById(R.id.delete));
        settle(200);
        // After the delete the list still has twelve rows, and each keeps its four tags.
        assertEquals(12, rows(saved).size());
        for (View kept : rows(saved)) assertEquals(4, ((ViewGroup) kept.findViewById(R.id.tag)).getChildCount());
    }

    @Test
    public void jobIntentionLoadsEditsWithWheelsAndLocationAndSaves() {
        // Logs in with a phone number, then saves an intention through the API so the screen has
        // values to load: category 3000-3002, work nature 1, salary from 3000 to 8000, state 3 and
        // city 110100.
        TestSupport.login("13900000000");
        EditIntentionParam saved = new EditIntentionParam();
        saved.setCareerCategory("3000-3002");
        saved.setWorkNature(1);
        saved.setMinMonthlySalary(3000);
        saved.setMaxMonthlySalary(8000);
        saved.setIntentionState(3);
        saved.setExpectedCity("110100");
        ApiClient.create(RecruitApi.class).editIntention(saved).toBlocking().first();
        // These properties and the location permission are set before the screen starts. The
        // located city the picker offers later then reads 上海市, and saving it sends 310100.
        System.setProperty("amap.city", "上海市");
        System.setProperty("amap.province", "上海市");
        System.setProperty("amap.adcode", "310104");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        Host host = start(Host.class);
        click(host.findViewById(R.id.job_intention));
        JobIntentionActivity a = follow(host, JobIntentionActivity.class);
        View root = a.getWindow().getDecorView();
        // The expected city is the field waited on; once it reads 北京市, the saved values have
        // loaded, and the next lines check them as shown text, for example 3000 as 3K.
        waitUntil(() -> "北京市".equals(text(root, R.id.tv_expected_city)));
        assertEquals("宠物服务", text(root, R.id.tv_category));
        assertEquals("全职", text(root, R.id.tv_work_nature));
        assertEquals("3K", text(root, R.id.minimum_salary));
        assertEquals("8K", text(root, R.id.highest_salary));
        assertEquals("在职-考虑机会", text(root, R.id.tv_working_state));
        click(a.findViewById(R.id.right_name));
        // Saving with nothing changed only shows this toast.
        assertEquals("请修改后保存", ShadowToast.getTextOfLatestToast());

        // the categories from the server: the first entry's jobs show at first
        waitUntil(() -> ReflectionHelpers.getField(a, "typeList") != null);
        click(a.findViewById(R.id.category));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "宠物服务"));
        // A job's tappable row is the parent of its label text.
        click((View) find(dialog, "宠物护士").getParent());
        assertEquals("宠物护士", text(root, R.id.tv_category));
        pickOnWheel(a, R.id.work_nature, 1);
        assertEquals("兼职", text(root, R.id.tv_work_nature));
        // Confirming without turning keeps the wheel where it opened; the save below sends state 1
        // where 3 was loaded.
        pickOnWheel(a, R.id.working_state, 0);
        pickOnWheel(a, R.id.minimum_salary, 4);
        assertEquals("5K", text(root, R.id.minimum_salary));
        pickOnWheel(a, R.id.highest_salary, 9);
        assertEquals("10K", text(root, R.id.highest_salary));
        // the located city comes to the picker a second after it asks
        click(a.findViewById(R.id.expected_city));
        settle(1000);
        // The second of looper time lets the located city reach the picker before the first list
        // item, that city, is tapped.
        CityPicker.PickerDialog picker = (CityPicker.PickerDialog) a.getSupportFragmentManager().findFragmentByTag("CityPicker");
        ((ListView) picker.getView()).performItemClick(null, 0, 0);
        assertEquals("上海市", text(root, R.id.tv_expected_city));

        click(a.findViewById(R.id.right_name));
        waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        IntentionTo now = ApiClient.create(RecruitApi.class).getIntention().toBlocking().first();
        // Reads back what the server stored: 5K and 10K are stored as 5000 and 10000, and 上海市 as
        // 310100.
        assertEquals("3000-3001-2", now.getCareerCategory());
        assertEquals(2, now.getWorkNature());
        assertEquals(5000, now.getMinMonthlySalary());
        assertEquals(10000, now.getMaxMonthlySalary());
        assertEquals(1, now.getIntentionState());
        assertEquals("310100", now.getExpectedCity());

        // a job of another entry is saved with its own key, once the saved intention has come back
        waitUntil(() -> "3000-3001-2".equals(((IntentionTo) ReflectionHelpers.getField(a, "mode")).getCareerCategory()));
        click(a.findViewById(R.id.category));
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The other entry is chosen first, and then its job.
        click((View) find(again, "宠物服务").getParent());
        click((View) find(again, "训犬师").getParent());
        click(a.findViewById(R.id.right_name));
        // The saved key names that entry's job: 3000-3002-2 in place of 3000-3001-2.
        waitUntil(() -> "3000-3002-2".equals(ApiClient.create(RecruitApi.class).getIntention().toBlocking().first().getCareerCategory()));
    }
}
