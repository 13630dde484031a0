/*
 * Drives the start screens under Robolectric against the fake server, which runs only during each
 * test. SpUtil keys such as isGuide, isFirst and Token are set first to choose which path a screen
 * takes. Helpers find the tab bar, the home fragment's view and the privacy dialogs shown so far,
 * and click asserts that a click started an activity and returns its intent. The tests check what
 * each screen starts, stores and shows, and call no app internals beyond the lifecycle and a key
 * press.
 */
package com.fenrinex.university;

import static com.fenrinex.university.TestSupport.idle;
import static com.fenrinex.university.TestSupport.tap;
import static com.fenrinex.university.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrinex.university.home.CourseListActivity;
import com.fenrinex.university.home.MasterActivity;
import com.fenrinex.university.home.MasterDetailActivity;
import com.fenrinex.university.homenew.fragment.HomeFragmentNew;
import com.fenrinex.university.login.GuidePageActivity;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.login.SplashActivity;
import com.fenrinex.university.pet.GoodShopListActivity;
import com.fenrinex.university.pet.NewestPetActivity;
import com.fenrinex.university.pet.PetDetailActivity;
import com.fenrinex.university.pet.ShopDetailActivity;
import com.fenrinex.university.pet.TodayDealActivity;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.fenrinex.university.web.ManagementActivity;
import com.fenrinex.university.web.WebLocalStaticActivity;
import com.fenrinex.university.web.WebUrlActivity;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.base.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.FakeServer;

/** The start jobs: splash and guide, the main screen, the version check, the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartJobsTest {

    /**
     * Paired with tearDown, so the server runs only while a test does.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /** Clicks a view and answers the activity it started (debounced clicks need the looper between). */
    private static Intent click(Activity host, View view) {
        // getNextStartedActivity takes the intent off the queue, so each click is checked against
        // only the start it caused.
        view.performClick();
        idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** A view of the tab bar (the tab pages use some of the same ids). */
    private static View tab(MainActivity main, int id) {
        // Goes from the pager to its parent's child at index 1, the bar, so findViewById can't
        // land on a page's view with the same id.
        return ((ViewGroup) main.findViewById(R.id.view_pager).getParent()).getChildAt(1).findViewById(id);
    }

    private static View homeTab(MainActivity main) {
        // Looks through the attached fragments, and fails the test instead of returning null when
        // no home fragment is attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragmentNew) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    private static List<NiftyDialogBuilder> privacyDialogs() {
        List<NiftyDialogBuilder> shown = new ArrayList<>();
        // The tests rely on this list counting every dialog shown during the test, including
        // dismissed ones, so indexes count shows, not open dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof NiftyDialogBuilder) {
                shown.add((NiftyDialogBuilder) dialog);
            }
        }
        return shown;
    }

    private static MainActivity startMain() {
        // setup runs the lifecycle up to visible, and idle then runs the tasks the screen posted
        // on the main looper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void firstStartGoesFromTheSplashThroughTheGuideAndLaterStartsSkipIt() {
        // Only create runs at first, so a text watcher can be attached before start and resume.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        TextView skip = splash.findViewById(R.id.skipBtn);
        List<String> shown = new ArrayList<>();
        skip.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Records every text the skip button takes, so the whole countdown sequence can be
                // compared.
                shown.add(s.toString());
            }
        });
        controller.start().resume().visible();
        // Waits both for the next screen and for the banner list being stored, since either can
        // come last.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null && !SpUtil.getString("Banner").isEmpty());
        assertEquals(Arrays.asList("3 跳过", "2 跳过", "1 跳过", "0 跳过"), shown);
        // the position-1 ad went to the splash image; the whole list is kept
        assertNotNull(((ImageView) splash.findViewById(R.id.bg_splash)).getTag());
        assertTrue(SpUtil.getString("Banner").contains("\"advertisementPosition\":1"));
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());
        // The splash finishes itself after starting the guide.
        assertTrue(splash.isFinishing());

        GuidePageActivity guidePage = Robolectric.buildActivity(GuidePageActivity.class, guide).setup().get();
        View start = guidePage.findViewById(R.id.start);
        // The start button stays hidden before the last page.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) guidePage.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Page index 3 is the last guide page, and showing it reveals the button.
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        assertEquals(MainActivity.class.getName(), shadowOf(guidePage).getNextStartedActivity().getComponent().getClassName());
        // The guide marks itself as seen, which makes later starts skip it.
        assertTrue(SpUtil.getBoolean("isGuide"));

        // a later start: skip goes to the main screen at once, and the countdown doesn't go again
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Skip is clicked before the countdown ends, and it starts the main screen at once.
        again.findViewById(R.id.skipBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Letting the countdown reach 0 shows that it still runs after skip.
        waitUntil(() -> "0 跳过".equals(((TextView) again.findViewById(R.id.skipBtn)).getText().toString()));
        // Skip's intent was taken above, so null here means the end of the countdown started no
        // second screen.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
    @Test
    public void mainScreenAsksForPrivacyOnceSwitchesTabsAsksForLoginAndLeavesOnTheSecondBack() {
        // Guide already seen, privacy not yet accepted, so the main screen shows the dialog on
        // start.
        SpUtil.put("isGuide", true);
        MainActivity main = startMain();
        // Index 0 is the first dialog shown in this test.
        NiftyDialogBuilder dialog = privacyDialogs().get(0);
        assertTrue(dialog.isShowing());
        // its two links open the local pages
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.web)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans: the first opens the agreement and the second the privacy
        // page.
        assertEquals(2, links.length);
        // The spans are called directly with no view; each start is then read from the main
        // activity.
        links[0].onClick(null);
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals("派多格用户协议", agreement.getStringExtra("Title"));
        links[1].onClick(null);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebLocalStaticActivity.class.getName(), privacy.getComponent().getClassName());
        WebLocalStaticActivity page = Robolectric.buildActivity(WebLocalStaticActivity.class, privacy).setup().get();
        ViewGroup web = page.findViewById(R.id.web_view);
        // The container's first child is the WebView, and its shadow reports the local asset page
        // it loaded.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl());
        // declining closes the app, and the dialog comes again on the next start
        dialog.findViewById(R.id.cancel).performClick();
        // Declining finishes the main activity.
        assertTrue(main.isFinishing());
        main = startMain();
        // Index 1 is a second dialog, shown on this second start because nothing was accepted.
        dialog = privacyDialogs().get(1);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // Accepting stores isFirst, which the next start checks before showing the dialog.
        assertTrue(SpUtil.getBoolean("isFirst"));
        main = startMain();
        // Still two shows in all, so the third start showed no dialog.
        assertEquals(2, privacyDialogs().size());

        // the tabs switch pages and colour their text
        ViewPager pager = main.findViewById(R.id.view_pager);
        TextView homeText = main.findViewById(R.id.home_text);
        TextView petText = main.findViewById(R.id.buy_pet_text);
        // the screen draws its own bars: the theme adds no action bar
        assertNull(main.getSupportActionBar());
        // The selected tab's text takes one colour and the others another; home starts selected.
        assertEquals(Color.parseColor("#E88765"), homeText.getCurrentTextColor());
        assertEquals(Color.parseColor("#494949"), petText.getCurrentTextColor());
        // Tapping the pet tab moves the pager to page 1 and swaps the two colours.
        tap(tab(main, R.id.buy_pet_layout));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#E88765"), petText.getCurrentTextColor());
        assertEquals(Color.parseColor("#494949"), homeText.getCurrentTextColor());
        // performClick followed by idle lets the posted click run before the pager is read.
        tab(main, R.id.course_layout).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // the news and myself tabs ask for login while no token is stored
        assertEquals(LoginActivity.class.getName(), click(main, tab(main, R.id.news_layout)).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(main, tab(main, R.id.myself_layout)).getComponent().getClassName());
        assertEquals(2, pager.getCurrentItem());
        // A stored token lets the news tab through to page 3; the token is then emptied so later
        // checks run logged out.
        SpUtil.put("Token", "t");
        tab(main, R.id.news_layout).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        SpUtil.put("Token", "");

        // back: the first press only warns; a second one within 3 s closes the app
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press shows only a toast.
        assertEquals("再返回一次退出派多格", ShadowToast.getTextOfLatestToast());
        // After 3 s the first press no longer counts, so the press right after it only warns
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Not closed by the press after the wait; the press right after it, within 3 s, closes the
        // screen.
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsReloadWhenTheAppComesBack() {
        // Both flags set, so neither the guide nor the privacy dialog gets in the way.
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        // The controller is kept so the lifecycle can be driven by hand later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        GridLayout masters = homeTab(controller.get()).findViewById(R.id.grid_master_pet);
        waitUntil(() -> masters.getChildCount() > 0);
        // Holds the first item view, so a reload can be told apart from the same content.
        View before = masters.getChildAt(0);
        // The flag asks the screen to reload when it comes back, and the screen clears it once
        // done.
        SpUtil.put("reloadNewWeb", true);
        // Leaving and coming back runs the restart and resume path that checks the flag.
        controller.pause().stop().restart().start().resume();
        // A different view at index 0 means the grid was rebuilt.
        waitUntil(() -> masters.getChildCount() > 0 && masters.getChildAt(0) != before);
        assertFalse(SpUtil.getBoolean("reloadNewWeb"));

        // re-created by Android (a rotation), the screen works with the pages it shows again
        controller.recreate();
        // Views from before recreate belong to the old activity; everything after this is found
        // again through the new one from get.
        MainActivity again = controller.get();
        // The restored tab bar still drives the restored pager.
        tap(tab(again, R.id.buy_pet_layout));
        assertEquals(1, ((ViewPager) again.findViewById(R.id.view_pager)).getCurrentItem());
        // The home view is looked up again in the new activity's fragments.
        GridLayout shown = homeTab(again).findViewById(R.id.grid_master_pet);
        waitUntil(() -> shown.getChildCount() > 0);
        View restored = shown.getChildAt(0);
        // Another trip to the background: the test expects the restored screen to rebuild the grid
        // too, even though reloadNewWeb was cleared above.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> shown.getChildCount() > 0 && shown.getChildAt(0) != restored);
    }

    /** The user grants the permission request Android shows, which asks for this permission. */
    private static void grant(Activity a, String permission) {
        // A permission request shows up as a queued started-for-result intent, and taking it
        // removes it from the queue.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no permission request shown", request);
        // Only the first requested permission name is checked.
        assertEquals(permission, request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        // Granting in the shadow first makes later permission checks pass; the result then mimics
        // the user's answer.
        shadowOf(a.getApplication()).grantPermissions(permission);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        idle();
    }

    @Test
    public void aNewVersionIsOfferedDownloadedAndInstalled() throws Exception {
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        MainActivity main = startMain();
        // the version answer asks for storage while the pet tab's location request is open: asked again once that is answered
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null
                && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(shadowOf(main).getLastRequestedPermission().requestedPermissions[0]));
        // The queued requests are taken in order: the location one first, then the storage one.
        grant(main, Manifest.permission.ACCESS_FINE_LOCATION);
        grant(main, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The offer dialog appears once storage is granted.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.2.0", shadowOf(offer).getTitle().toString());
        // Accepting queues a download and stores its id under apk.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is stored as a string and parsed back to find the queued request.
        long id = Long.parseLong(SpUtil.getString("apk"));
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        // The download address is the API base followed by the offered version's apk path.
        assertEquals(ApiClient.getBaseUrl() + "app/university-1.2.0.apk", request.getUri().toString());
        // A real request to that address succeeds, so the fake server serves the file.
        assertEquals(200, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(request.getUri().toString()).build()).execute().code());

        Application app = RuntimeEnvironment.getApplication();
        // Earlier starts are cleared, so the checks below see only what the broadcasts start.
        shadowOf(app).clearNextStartedActivities();
        // Robolectric keeps the public folders apart from the storage root; a device doesn't
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // A completion for another download id must start nothing.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The matching id makes the app start the installer.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        // The installer is asked to view the apk through a content URI, with the package-archive
        // type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.fenrinex.university/download/pet_dog.apk", install.getData().toString());
    }

    @Test
    public void theHomeTabLoadsFromTheServerAndEachEntryOpensItsScreen() {
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        MainActivity main = startMain();
        View home = homeTab(main);
        // Only the master grid is waited for; the other grids are checked right after this wait.
        GridLayout masters = home.findViewById(R.id.grid_master_pet);
        waitUntil(() -> masters.getChildCount() > 0);
        // Each count is the number of entries expected from the fake server's home data for that
        // section.
        assertEquals(3, masters.getChildCount());
        GridLayout shops = home.findViewById(R.id.grid_good_shop);
        GridLayout hotPets = home.findViewById(R.id.grid_hot_pet);
        GridLayout specials = home.findViewById(R.id.grid_today_special);
        GridLayout courses = home.findViewById(R.id.grid_today_special_course);
        assertEquals(4, shops.getChildCount());
        assertEquals(8, hotPets.getChildCount());
        assertEquals(3, specials.getChildCount());
        assertEquals(5, courses.getChildCount());
        assertEquals("王训犬", ((TextView) masters.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // Each entry's click target is its child with id parent, not the grid cell itself.
        Intent master = click(main, masters.getChildAt(0).findViewById(R.id.parent));
        assertEquals(MasterDetailActivity.class.getName(), master.getComponent().getClassName());
        assertEquals("1", master.getStringExtra("id"));
        Intent shop = click(main, shops.getChildAt(0).findViewById(R.id.parent));
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        Intent breed = click(main, hotPets.getChildAt(0).findViewById(R.id.parent));
        assertEquals(NewestPetActivity.class.getName(), breed.getComponent().getClassName());
        // The breed entry passes its categoryKey string on to the list screen.
        assertEquals("1001-1016-1018-", breed.getStringExtra("categoryKey"));
        assertEquals(PetDetailActivity.class.getName(), click(main, specials.getChildAt(0).findViewById(R.id.parent)).getComponent().getClassName());
        Intent course = click(main, courses.getChildAt(0).findViewById(R.id.parent));
        assertEquals(PolyvPlayerActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("4", course.getStringExtra("courseId"));
        // The banner's first child holds its pages, which fill in later than the grids.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> bannerPages.getChildCount() > 0);
        Intent banner = click(main, bannerPages.getChildAt(0));
        assertEquals(WebUrlActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("https://example.com/activity/3", banner.getStringExtra("Url"));

        // The section headers open their list screens.
        Intent deals = click(main, home.findViewById(R.id.today_special));
        assertEquals(TodayDealActivity.class.getName(), deals.getComponent().getClassName());
        assertEquals("1", deals.getStringExtra("type"));
        assertEquals(GoodShopListActivity.class.getName(), click(main, home.findViewById(R.id.good_pet_layout)).getComponent().getClassName());
        assertEquals(MasterActivity.class.getName(), click(main, home.findViewById(R.id.master_pet_layout)).getComponent().getClassName());
        Intent strategy = click(main, home.findViewById(R.id.buy_pet_strategy));
        assertEquals(ManagementActivity.class.getName(), strategy.getComponent().getClassName());
        Intent list = click(main, home.findViewById(R.id.today_special_course));
        assertEquals(CourseListActivity.class.getName(), list.getComponent().getClassName());
        // The default true makes a missing extra fail, so the course list must be opened with
        // isRecommend set to false.
        assertFalse(list.getBooleanExtra("isRecommend", true));
        // the course and buy-pet entries turn the main screen's pages
        ViewPager pager = main.findViewById(R.id.view_pager);
        // These home page entries share ids with the tab bar but move the main screen's pager from
        // inside the page.
        home.findViewById(R.id.course_layout).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.buy_pet_layout).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
    }
}
