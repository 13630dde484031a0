/*
 * Drives the login screen end to end under Robolectric against a fake server that setUp starts
 * fresh and tearDown stops. Each test reaches LoginActivity the way a user does, through the main
 * screen's myself tab, then types, clicks and waits for a toast, a stored token or a finishing
 * screen. start and destroy share the started list: every activity a test builds through start is
 * recorded there, and tearDown destroys what is left before the server goes away. Results between
 * screens are handed over by hand, because separately built activities do not pass them to each
 * other.
 */
package com.fenrinex.university.login;

import static com.fenrinex.university.TestSupport.idle;
import static com.fenrinex.university.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.fenrinex.university.web.WebLocalStaticActivity;
import com.fenrinex.university.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.ErrorInfoHelper;
import com.welrara.applibrary.domain.login.ErrorTo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import server.FakeServer;

/** The login jobs: SMS code, password, WeChat with phone binding, push id and error codes, agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The phone used for the SMS and WeChat-binding logins; the member-info checks expect a
     * nickname ending in its last four digits, 5678.
     */
    private static final String PHONE = "13912345678";
    /**
     * Controllers built by start, in creation order; destroy walks a copy so it can remove entries
     * while it iterates.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so codes, tokens and members left by one test cannot leak into
        // the next.
        TestSupport.startServer();
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        // the splash inits push and gets the registration id
        JPushInterface.init(RuntimeEnvironment.getApplication());
        // mList is static, so entries loaded by an earlier test would let the error-code wait pass
        // at once; clearing it makes that test wait for its own load.
        ErrorInfoHelper.mList.clear();
    }

    @After
    public void tearDown() {
        // With finishedOnly false every screen is destroyed, including any open login screen still
        // on the event bus, before the server stops.
        destroy(false);
        FakeServer.stop();
    }

    /** Destroys the started screens (only the finished ones, as Android would): the login screen listens on the process-wide event bus until then. */
    private void destroy(boolean finishedOnly) {
        for (ActivityController<?> controller : new ArrayList<>(started)) {
            // With finishedOnly true, only screens that called finish are taken down, so an open
            // login screen stays alive.
            if (!finishedOnly || controller.get().isFinishing()) {
                // Pause, stop and destroy run in the order the framework uses.
                controller.pause().stop().destroy();
                started.remove(controller);
            }
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so the returned screen is
        // already laid out and resumed.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** As the app reaches it: the myself tab, with no token stored, opens the login screen. */
    private LoginActivity openLogin() {
        MainActivity main = start(MainActivity.class, null);
        idle();
        // The tab bar is the second child of the view pager's parent; the myself entry is clicked
        // inside it.
        View tabs = ((ViewGroup) main.findViewById(R.id.view_pager).getParent()).getChildAt(1);
        tabs.findViewById(R.id.myself_layout).performClick();
        idle();
        // Under Robolectric the click only records the intent; it is taken and cleared so later
        // checks on main see nothing stale, then it is started for real.
        Intent intent = shadowOf(main).getNextStartedActivity();
        shadowOf(main).clearNextStartedActivities();
        return start(LoginActivity.class, intent);
    }

    private static int color(View view) {
        // Expects a plain ColorDrawable background; any other drawable throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** A click, then the looper (the clicks are debounced until it runs). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void waitToast(String text) {
        // Polls until the latest toast has exactly this text; an earlier toast with the same text
        // satisfies it at once.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Confirm stays grey and unclickable until a valid phone and a full code are both present. A
     * seven-digit account is refused by the get-code button, and the resend label counts down from
     * 60. A wrong code stores no token and keeps the screen open; the issued code finishes it.
     */
    @Test
    public void smsCodeLoginEnablesConfirmOnlyWhenCompleteCountsDownAndRefusesAWrongCode() throws InterruptedException {
        LoginActivity login = openLogin();
        EditText account = login.findViewById(R.id.account);
        EditText code = login.findViewById(R.id.verification);
        TextView confirm = login.findViewById(R.id.confirm);
        TextView getCode = login.findViewById(R.id.get_verification);
        int grey = login.getResources().getColor(R.color.gray_d);
        assertFalse(confirm.isClickable());
        assertEquals(grey, color(confirm));
        // Seven digits is too short for a phone number, so the get-code click only shows the
        // toast.
        account.setText("1391234");
        click(login, R.id.get_verification);
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast());
        account.setText(PHONE);
        // Five digits, one short of a six-digit code, keep confirm disabled even with a valid
        // phone.
        code.setText("12345");
        assertFalse(confirm.isClickable());
        assertEquals(grey, color(confirm));

        List<String> labels = new ArrayList<>();
        // Records every label the get-code button shows, so the whole countdown can be compared,
        // not just its end.
        getCode.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                labels.add(s.toString());
            }
            public void afterTextChanged(Editable s) { }
        });
        getCode.performClick();
        // One main-thread task at a time: the countdown thread's own posts must not run before the check.
        long end = System.currentTimeMillis() + 10_000;
        while (!"发送验证码成功".equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue(System.currentTimeMillis() < end);
            // When the main looper is idle, the background post has not arrived yet, so the loop
            // sleeps briefly instead of spinning.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // Checked right after the success toast, while the countdown still holds the button
        // disabled.
        assertFalse(getCode.isEnabled());
        // The code the fake server issued to this phone, read directly from the server.
        String issued = FakeServer.issuedCode(PHONE);
        waitUntil(() -> "重发验证码".equals(getCode.getText().toString()) && getCode.isEnabled());
        List<String> counted = new ArrayList<>();
        // The expected labels are 60 countdown entries from 60 down to 1 second, followed by the
        // resend label: 61 entries in all.
        for (int i = 60; i > 0; i--) counted.add(i + "秒后重发");
        counted.add("重发验证码");
        assertEquals(counted, labels);

        // A six-digit code always different from the issued one: if the server issued 000000 this
        // sends 111111, otherwise 000000.
        code.setText(issued.equals("000000") ? "111111" : "000000");
        assertTrue(confirm.isClickable());
        assertEquals(Color.parseColor("#e88765"), color(confirm));
        confirm.performClick();
        waitToast("验证码错误");
        // An empty stored token shows the refused login wrote nothing.
        assertEquals("", SpUtil.getString("Token"));
        assertFalse(login.isFinishing());

        code.setText(issued);
        confirm.performClick();
        waitUntil(login::isFinishing);
        // Member info fetched with the stored token; the nickname shows the session belongs to
        // PHONE.
        assertEquals("用户5678", ApiClient.create(MyselfApi.class).getMemberInfo().toBlocking().first().getNickname());
    }

    /**
     * Password mode shows the password field, hides the code field and relabels the switch. A
     * wrong password shows the server's message and stores no token; the right one stores a token
     * and finishes the screen.
     */
    @Test
    public void passwordLoginSwitchesTheFormAndShowsTheServersMessageForAWrongPassword() {
        LoginActivity login = openLogin();
        TextView change = login.findViewById(R.id.change);
        EditText password = login.findViewById(R.id.password);
        click(login, R.id.change);
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.verification).getVisibility());
        assertEquals("验证码登录", change.getText().toString());
        ((EditText) login.findViewById(R.id.account)).setText("13900000000");
        password.setText("654321");
        click(login, R.id.confirm);
        waitToast("账号或密码错误");
        assertEquals("", SpUtil.getString("Token"));

        password.setText("123456");
        click(login, R.id.confirm);
        waitUntil(login::isFinishing);
        assertFalse(SpUtil.getString("Token").isEmpty());
    }

    /** The intent the WeChat app starts the app's WXEntryActivity with, made by the SDK's own sender. */
    private static Intent fromWeChat(String code) {
        // The auth response is serialised the way the SDK does it, with only the code filled in.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The target is the app's own package plus the SDK's default entry-class suffix.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = args.targetPkgName + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
        args.bundle = bundle;
        // A context that reports the WeChat package name, so send marks the intent as coming from
        // WeChat while it starts through the application.
        ContextWrapper weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        };
        MMessageActV2.send(weChat, args);
        // send starts the activity on the application, so the intent is read from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Adds the SDK's message token extra to the intent.
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }

    /**
     * First login with a WeChat code the server does not know leads to phone binding. Binding with
     * an SMS code logs in and returns result 10, after which the login screen finishes. The second
     * round, with the token cleared, shows the same code now logs in directly with no further
     * screen.
     */
    @Test
    public void weChatLoginBindsAPhoneWithAnSmsCodeAndEndsLoggedIn() {
        LoginActivity login = openLogin();
        // no WeChat app here: the SDK's request goes nowhere
        click(login, R.id.login_wechat);
        // The toast shows the SDK found no app to send the request to.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        start(WXEntryActivity.class, fromWeChat("wxcode1"));
        // The WeChat answer reaches the login screen asynchronously, so the test waits until that
        // screen starts something.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        BindPhoneActivity bind = start(BindPhoneActivity.class, bindIntent);
        ((EditText) bind.findViewById(R.id.account)).setText(PHONE);
        click(bind, R.id.get_verification);
        waitToast("发送验证码成功");
        ((EditText) bind.findViewById(R.id.verification)).setText(FakeServer.issuedCode(PHONE));
        click(bind, R.id.confirm);
        waitUntil(bind::isFinishing);
        // The binding screen finishes with result code 10, the same value handed to the login
        // screen below.
        assertEquals(10, shadowOf(bind).getResultCode());
        assertEquals("用户5678", ApiClient.create(MyselfApi.class).getMemberInfo().toBlocking().first().getNickname());
        // The binding result is delivered to the login screen by hand, because the two were built
        // separately.
        shadowOf(login).receiveResult(bindIntent, 10, null);
        // Runs main-looper tasks due within 300 ms, covering anything the login screen posts with
        // a delay after the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(login.isFinishing());

        // the same WeChat account, now bound, logs in at once
        destroy(true);
        // An empty token makes the myself tab open the login screen again.
        SpUtil.put("Token", "");
        LoginActivity again = openLogin();
        start(WXEntryActivity.class, fromWeChat("wxcode1"));
        waitUntil(() -> !SpUtil.getString("Token").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(again.isFinishing());
        // No binding screen is started this time.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * Opening login loads the server's error codes into ErrorInfoHelper, including 1002 with the
     * wrong-code message. A password login then sends the push registration id, which the server
     * stores on that member's record.
     */
    @Test
    public void afterLoginThePushIdReachesTheServerAndTheErrorCodesAreLoaded() {
        LoginActivity login = openLogin();
        waitUntil(() -> !ErrorInfoHelper.mList.isEmpty());
        boolean listed = false;
        for (ErrorTo error : ErrorInfoHelper.mList) {
            // |= keeps listed true once any entry matches.
            listed |= error.getCode() == 1002 && "验证码错误".equals(error.getMessage());
        }
        assertTrue(listed);
        click(login, R.id.change);
        ((EditText) login.findViewById(R.id.account)).setText("13900000000");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        click(login, R.id.confirm);
        // The id the push library produced after its init in setUp; it must be non-empty for the
        // wait below to mean anything.
        String id = JPushInterface.getRegistrationID(login);
        assertFalse(id.isEmpty());
        waitUntil(() -> id.equals(FakeServer.memberField("13900000000", "deviceRegistrationId")));
    }

    @Test
    public void theAgreementAndPrivacyLinksOpenTheirPages() {
        // Each link opens WebLocalStaticActivity loading its own bundled asset page.
        LoginActivity login = openLogin();
        click(login, R.id.protocol_layout);
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(WebLocalStaticActivity.class.getName(), agreement.getComponent().getClassName());
        WebLocalStaticActivity page = start(WebLocalStaticActivity.class, agreement);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(webView(page)).getLastLoadedUrl());
        click(login, R.id.privacy_protocol_app);
        // The first page is not finished, so the next started intent is the privacy one.
        page = start(WebLocalStaticActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView(page)).getLastLoadedUrl());
    }

    private static android.webkit.WebView webView(Activity page) {
        // The WebView is the first child added inside the web_view container, not that view
        // itself.
        return (android.webkit.WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
    }
}
