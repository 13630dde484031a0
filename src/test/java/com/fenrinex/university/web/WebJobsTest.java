/*
 * Drives the main screen and its web screens under Robolectric against the fake server, with a
 * user logged in by setUp. Each test reaches a screen by a click or an intent and follows the
 * started intent with follow. It then takes the inner android.webkit.WebView with page and calls
 * the object registered on it as "tbjs", the way the page's script would. Some bridges hand out
 * the token only after a page of their own host has loaded, which loaded imitates by calling the
 * WebViewClient directly. fromPage runs a bridge call off the main thread and then drains the main
 * looper.
 */
package com.fenrinex.university.web;

import static com.fenrinex.university.TestSupport.idle;
import static com.fenrinex.university.TestSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.fenrinex.university.homenew.fragment.HomeFragmentNew;
import com.fenrinex.university.pet.PetDetailActivity;
import com.fenrinex.university.service.ServiceOldFragment;
import com.welrara.applibrary.base.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.FakeServer;

/** The news tab and the web screens: the page each loads and the "tbjs" bridge the page calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WebJobsTest {
    /**
     * The login token as the app stored it under "Token"; bridge answers are compared to it rather
     * than to a literal.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Both flags are put before login and before any test builds an activity, so every screen
        // starts with them set.
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        TestSupport.login("13900000000");
        token = SpUtil.getString("Token");
    }

    @After
    public void tearDown() throws Exception {
        FakeServer.stop();
        // Without this, a later test would reuse the roots read in an earlier one, which point at
        // that test's storage folders.
        forgetProviderRoots();
    }

    /** FileProvider keeps the roots it read first, but each test has new storage folders. */
    private static void forgetProviderRoots() throws Exception {
        // The field is private and static, so it is made accessible and read with a null receiver;
        // if the support library renamed it, this would throw NoSuchFieldException.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The android.webkit page inside the X5 stand-in. */
    private static ShadowWebView page(View root) {
        // The web_view container's first child must be an android.webkit.WebView; anything else
        // fails the cast, and a missing container gives a NullPointerException.
        return shadowOf((android.webkit.WebView) ((ViewGroup) root.findViewById(R.id.web_view)).getChildAt(0));
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Idling first lets start requests posted to the main looper happen; if nothing was
        // started, next is null and the assertion below fails with a NullPointerException. The
        // target is built from that exact intent, so its extras reach it.
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The main screen, past what its start opens by itself (the version check's permission request). */
    private static MainActivity startMain(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        idle();
        // Each getNextStartedActivity call consumes one intent, so the loop empties the queue,
        // idling between reads in case a start posts another; later reads then see only what the
        // test triggered.
        while (shadowOf(main).getNextStartedActivity() != null) {
            idle();
        }
        return main;
    }

    /** The browser's part: the page given has started and finished loading. */
    private static void loaded(ShadowWebView web, String url) {
        // Only the client's callbacks run, with a null view and favicon, so this works only while
        // those clients ignore both. The bridges judge the token by the URL given here.
        web.getWebViewClient().onPageStarted(null, url, null);
        web.getWebViewClient().onPageFinished(null, url);
    }

    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Returns the first attached fragment of the type, or fails with an AssertionError naming
        // the type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** A bridge call as the page makes it, on the browser's thread, then what it posts to the main thread. */
    private static void fromPage(Runnable call) throws InterruptedException {
        // A one-slot array, because the handler lambda may only capture effectively final locals;
        // join makes the handler's write visible here. An exception inside the bridge call then
        // fails the test instead of dying with the thread.
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(call);
        bridge.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        bridge.start();
        bridge.join();
        assertNull(thrown[0]);
        // Runs what the bridge posted to the main thread, so the assertions that follow see the
        // changed UI.
        idle();
    }

    @Test
    public void newsTabLoadsChatListAndItsBridgeSetsTheDotOpensNewsAndReloads() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = startMain(controller);
        main.findViewById(R.id.news_layout).performClick();
        View news = tab(main, ServiceOldFragment.class).getView();
        ShadowWebView web = page(news);
        assertEquals("https://portal.example/#/chatList", web.getLastLoadedUrl());

        ServiceOldFragment.JsInterface js = (ServiceOldFragment.JsInterface) web.getJavascriptInterface("tbjs");
        assertEquals(token, js.getToken());
        assertFalse(js.getNewsState());
        // A count of "3" leaves the dot's background as something other than a ColorDrawable,
        // while "0" sets a ColorDrawable of colour 0, which is fully transparent ARGB.
        fromPage(() -> js.setNewsCount("3"));
        assertFalse(main.findViewById(R.id.red_news).getBackground() instanceof ColorDrawable);
        fromPage(() -> js.setNewsCount("0"));
        assertEquals(0, ((ColorDrawable) main.findViewById(R.id.red_news).getBackground()).getColor());

        // a news item opens the detail page; its bridge keeps the news state and opens a pet
        js.toNewsDetail("/privateChat?chatGroupId=7");
        WebNewsDetailActivity detail = follow(main, WebNewsDetailActivity.class);
        ShadowWebView detailPage = page(detail.getWindow().getDecorView());
        assertEquals("https://h5.portal.example/#/privateChat?chatGroupId=7", detailPage.getLastLoadedUrl());
        WebNewsDetailActivity.JsInterface detailJs = (WebNewsDetailActivity.JsInterface) detailPage.getJavascriptInterface("tbjs");
        // Null until loaded reports the page's own URL.
        assertNull(detailJs.getToken());
        loaded(detailPage, detailPage.getLastLoadedUrl());
        assertEquals(token, detailJs.getToken());
        detailJs.setNewsState(true);
        // Set through the detail bridge and read through the news tab's bridge, so the news state
        // outlives the detail screen.
        assertTrue(js.getNewsState());
        detailJs.toPetDetail("12");
        idle();
        Intent pet = shadowOf(detail).getNextStartedActivity();
        assertEquals(PetDetailActivity.class.getName(), pet.getComponent().getClassName());
        assertEquals("12", pet.getStringExtra("id"));
        detailJs.closeH5();
        assertTrue(detail.isFinishing());

        // back on the main screen the page reloads once per "reloadNewWeb"
        SpUtil.put("reloadNewWeb", true);
        // Two full pause-to-resume cycles: the first finds the flag true, reloads and clears it;
        // the second finds it false, so the count stays at 1.
        controller.pause().stop().restart().start().resume();
        controller.pause().stop().restart().start().resume();
        assertEquals(1, web.getReloadInvocations());
        assertFalse(SpUtil.getBoolean("reloadNewWeb"));
    }

    @Test
    public void homeTabOpensTheManagementPageWhichAnswersTokenAndGroupKey() {
        MainActivity main = startMain(Robolectric.buildActivity(MainActivity.class));
        // Polls until a non-empty "shopToken" is stored; getGroupKey answers from that value, as
        // the live-release test shows by putting it by hand.
        TestSupport.waitUntil(() -> !SpUtil.getString("shopToken").isEmpty());
        tab(main, HomeFragmentNew.class).getView().findViewById(R.id.buy_pet_strategy).performClick();
        ManagementActivity management = follow(main, ManagementActivity.class);
        ShadowWebView web = page(management.getWindow().getDecorView());
        assertEquals("https://h5.example/#/pet", web.getLastLoadedUrl());
        ManagementActivity.JsInterface js = (ManagementActivity.JsInterface) web.getJavascriptInterface("tbjs");
        // Unlike the web and news-detail screens, this bridge gives the token without a loaded
        // call.
        assertEquals(token, js.getToken());
        assertEquals("group-5", js.getGroupKey());   // the member's key, kept by the myself tab
        js.closeH5();
        assertTrue(management.isFinishing());
    }

    @Test
    public void webActivityGivesTheTokenToItsPortalOnlyPicksAFileAndOpensAnAgreement() throws Exception {
        // The "Url" extra is a route appended after the portal host's "#", as the next assertion
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("Url", "/release");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView web = page(activity.getWindow().getDecorView());
        assertEquals("https://h5.portal.example/#/release", web.getLastLoadedUrl());
        WebActivity.JsInterface js = (WebActivity.JsInterface) web.getJavascriptInterface("tbjs");
        loaded(web, web.getLastLoadedUrl());
        assertEquals(token, js.getToken());
        // Once a page of another host finishes, the bridge withholds the token again, so the check
        // follows the latest load.
        loaded(web, "https://elsewhere.example/x");
        assertNull(js.getToken());

        // the page's file input: the album answers the page with the picked file
        Uri[][] answer = new Uri[1][];
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A true result means the client took the request and answers through the callback; the
        // dialog it opens is then the latest dialog.
        assertTrue(web.getWebChromeClient().onShowFileChooser(null, uris -> answer[0] = uris, params(pick, "image/*")));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("image/*", chooser.getType());
        Uri picked = Uri.parse("content://media/external/images/1");
        // The result reaches the activity's result handling, which passes the picked Uri to the
        // page as a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer[0]);
        // the camera writes the photo to a DCIM file that the app's provider shares
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // as on a device, the public folders lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        // The provider must read its roots again after external storage has moved; with the old
        // roots the DCIM file lies outside every root, and no content Uri can be made for it.
        forgetProviderRoots();
        web.getWebChromeClient().onShowFileChooser(null, uris -> answer[0] = uris, params(pick, "image/*"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera gets a content Uri under the app's provider authority, not a file Uri.
        assertEquals("com.fenrinex.university", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

        // The file name selects the page under Constant.H5StaticUrl, and the screen shows the
        // agreement's title.
        js.toPublicAgreement("1", "personal_public_agreement.html");
        WebStaticActivity agreement = follow(activity, WebStaticActivity.class);
        assertEquals("个人发布协议", ((TextView) agreement.findViewById(R.id.title_name)).getText().toString());
        assertEquals(Constant.H5StaticUrl + "/personal_public_agreement.html",
                page(agreement.getWindow().getDecorView()).getLastLoadedUrl());
        js.closeH5();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveReleasePageAnswersItsOwnHostAndPicksAVideo() {
        // Put before the activity starts, yet getGroupKey gives null until a page of its own host
        // has loaded.
        SpUtil.put("shopToken", "group-key");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveReleaseH5Activity.class).putExtra("url", "/liveRelease");
        LiveReleaseH5Activity activity = Robolectric.buildActivity(LiveReleaseH5Activity.class, intent).setup().get();
        ShadowWebView web = page(activity.getWindow().getDecorView());
        // This screen reads the lowercase "url" extra and loads on the other H5 host.
        assertEquals("https://h5.example/#/liveRelease", web.getLastLoadedUrl());
        LiveReleaseH5Activity.JsInterface js = (LiveReleaseH5Activity.JsInterface) web.getJavascriptInterface("tbjs");
        assertNull(js.getGroupKey());
        loaded(web, web.getLastLoadedUrl());
        assertEquals(token, js.getToken());
        assertEquals("group-key", js.getGroupKey());

        // a video input goes to a chooser for videos; cancelling answers the page with nothing
        Uri[][] answer = {new Uri[0]};
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        web.getWebChromeClient().onShowFileChooser(null, uris -> answer[0] = uris, params(pick, "video/*"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // For video the picker is wrapped in a system chooser, and the video type sits on the
        // wrapped intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Cancelling with no data answers the page with null, not an empty array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(answer[0]);
        js.closeH5();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpCentreAndBannerLinkShowWhatTheirCallersPass() {
        MainActivity main = startMain(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.myself_layout).performClick();
        idle();
        tap(main.findViewById(R.id.help_layout));
        WebStaticActivity help = follow(main, WebStaticActivity.class);
        assertEquals("买家帮助中心", ((TextView) help.findViewById(R.id.title_name)).getText().toString());
        assertEquals(Constant.H5StaticUrl + "/user_help_center.html", page(help.getWindow().getDecorView()).getLastLoadedUrl());
        help.findViewById(R.id.back).performClick();
        assertTrue(help.isFinishing());

        // the home tab's banner opens its link
        ViewGroup pages = (ViewGroup) ((ViewGroup) tab(main, HomeFragmentNew.class).getView().findViewById(R.id.banner)).getChildAt(0);
        TestSupport.waitUntil(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        WebUrlActivity banner = follow(main, WebUrlActivity.class);
        assertEquals("活动页", ((TextView) banner.findViewById(R.id.title_name)).getText().toString());
        assertTrue(page(banner.getWindow().getDecorView()).getLastLoadedUrl().startsWith("https://example.com/activity/"));
    }

    /** The file request as the browser makes it. */
    private static android.webkit.WebChromeClient.FileChooserParams params(Intent pick, String type) {
        // A single-file request for the one given type, with no capture; createIntent hands back
        // the given intent unchanged.
        return new android.webkit.WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{type};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return pick;
            }
        };
    }
}
