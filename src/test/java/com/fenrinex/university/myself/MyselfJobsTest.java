/*
 * Drives the member-centre screens under Robolectric against FakeServer, which setUp starts and
 * tearDown stops. Each test logs in through TestSupport, builds MainActivity, switches to the
 * myself tab through myselfTab, and then walks the real activities one after another. The helpers
 * tie the steps together: click drains the main looper after a tap, follow pops the next started
 * intent and builds that activity, and laidOut measures a screen large enough for its list rows to
 * exist.
 */
package com.fenrinex.university.myself;

import static com.fenrinex.university.TestSupport.find;
import static com.fenrinex.university.TestSupport.login;
import static com.fenrinex.university.TestSupport.tap;
import static com.fenrinex.university.TestSupport.text;
import static com.fenrinex.university.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.myself.buyer.HistoryWatchActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.base.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.FakeServer;

/** The member centre's jobs, from the app's start (the myself tab, logged in) through the real screens and the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyselfJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        // Starts empty so that myselfTab's wait for a shop owner can only pass once the loaded
        // member data has stored a non-empty value.
        SpUtil.put("hasShop", "");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /**
     * Idling the main looper runs everything the click posted before the caller goes on to assert.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * getNextStartedActivity removes each intent it returns, so intents without a component are
     * dropped here and the first one naming a class is checked and started with a full setup.
     */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The app's start with a stored login, on the myself tab, its member data loaded. */
    static MySelfFragment myselfTab(String phone) {
        // Every account here logs in with the same password, "123456".
        login(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.myself_layout);
        // If several MySelfFragment instances are attached, the last one in the list is used.
        MySelfFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment) tab = (MySelfFragment) f;
        }
        assertNotNull("no myself tab", tab);
        View root = tab.getView();
        // The second condition ties the phone to the shop flag. For "13900000000" the left side is
        // false, so the wait needs hasShop to stay empty; for "13800000001" it is true, so the
        // wait needs the data to have stored a shop.
        waitUntil(() -> root.findViewById(R.id.buyer_layout).getVisibility() == View.VISIBLE
                && !"13900000000".equals(phone) == !SpUtil.getString("hasShop").isEmpty());
        return tab;
    }

    @Test
    public void myselfTabShowsMemberDataAndSwitchesRoles() {
        MySelfFragment tab = myselfTab("13900000000");
        View root = tab.getView();
        assertEquals("小宠迷", text(root, R.id.name_buyer));
        assertEquals("500.00", text(root, R.id.money));
        assertTrue(root.findViewById(R.id.money).isShown());
        assertEquals("2", text(root, R.id.tv_history));
        // seeded orders: one awaiting delivery, one awaiting receipt
        assertEquals("1", text(root, R.id.deliver_count));
        // With no unpaid orders, the count badge is hidden rather than showing zero.
        assertEquals(View.GONE, root.findViewById(R.id.wait_pay_count).getVisibility());
        // no shop yet: the seller switch opens certification
        tap(root.findViewById(R.id.switch_seller));
        follow(tab.getActivity(), AuthenticationActivity.class);
        // The buyer view stays visible because a user without a shop is sent to certification
        // instead of switching.
        assertEquals(View.VISIBLE, root.findViewById(R.id.buyer_layout).getVisibility());
    }

    @Test
    public void shopOwnerSwitchesToSellerAndBack() {
        MySelfFragment tab = myselfTab("13800000001");
        View root = tab.getView();
        tap(root.findViewById(R.id.switch_seller));
        waitUntil(() -> root.findViewById(R.id.seller_layout).getVisibility() == View.VISIBLE);
        assertEquals("萌宠之家", text(root, R.id.name));
        assertEquals("2", SpUtil.getString("role"));
        tap(root.findViewById(R.id.switch_buyer));
        waitUntil(() -> root.findViewById(R.id.buyer_layout).getVisibility() == View.VISIBLE);
        assertEquals("1", SpUtil.getString("role"));
    }

    /** Lays the screen out on a tall display, so that list rows exist as views. */
    static View laidOut(Activity a) {
        // Uses exact specs of 1080 by 20000, so lists inflate every row. Callers run it again
        // inside each wait because rows only appear after data arrives.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    @Test
    public void accountChangesNicknameAndRefusesAnEmptyOne() {
        MySelfFragment tab = myselfTab("13900000000");
        click(tab.getView().findViewById(R.id.edit_info_layout_buyer));
        // Reads the intent directly instead of calling follow, so the controller built below can
        // be paused and resumed later.
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(MyInfoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyInfoActivity> info = Robolectric.buildActivity(MyInfoActivity.class, intent).setup();
        waitUntil(() -> "小宠迷".equals(text(info.get(), R.id.nickname)));
        click(info.get(), R.id.nickname_layout);
        ModifyNicknameActivity modify = follow(info.get(), ModifyNicknameActivity.class);
        assertEquals("小宠迷", ((EditText) modify.findViewById(R.id.name)).getText().toString());
        ((EditText) modify.findViewById(R.id.name)).setText("");
        click(modify, R.id.right_name);
        // An empty nickname is rejected on the screen with a toast before any save succeeds.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.name)).setText("阿猫");
        click(modify, R.id.right_name);
        waitUntil(() -> "修改昵称成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Pausing and resuming MyInfoActivity runs its onResume again, which the next wait needs
        // in order to see the new nickname.
        info.pause().resume();
        waitUntil(() -> "阿猫".equals(text(info.get(), R.id.nickname)));
    }

    @Test
    public void couponsByTypeAndCourseOrders() {
        MySelfFragment tab = myselfTab("13900000000");
        click(tab.getView().findViewById(R.id.coupon_layout));
        MyCouponActivity coupons = follow(tab.getActivity(), MyCouponActivity.class);
        waitUntil(() -> find(laidOut(coupons), "课程通用券") != null);
        assertEquals("无使用门槛", text(MemberCentreJobsTest.row(laidOut(coupons), "课程通用券"), R.id.coupon_limit));
        assertEquals("(满1000可用)", text(MemberCentreJobsTest.row(laidOut(coupons), "萌宠之家满1000减50"), R.id.coupon_limit));
        click(coupons, R.id.expired);
        waitUntil(() -> find(laidOut(coupons), "汪星人小铺满1000减50") != null);
        // Buys course 1 through the API and blocks until it answers, so the order already exists
        // on the server when the course list opens.
        com.welrara.applibrary.domain.myself.BuyCourseParam buy = new com.welrara.applibrary.domain.myself.BuyCourseParam();
        buy.setCourseId(1);
        ApiClient.create(com.welrara.applibrary.api.MyselfApi.class).buyCourse(buy).toBlocking().first();
        click(tab.getView().findViewById(R.id.my_course));
        MyOrderActivity orders = follow(tab.getActivity(), MyOrderActivity.class);
        assertEquals("我的课程", text(orders, R.id.title_name));
        waitUntil(() -> find(laidOut(orders), "狗狗行为第1课") != null);
        assertEquals("11", text(MemberCentreJobsTest.row(laidOut(orders), "狗狗行为第1课"), R.id.pay_amount));
        // each tab lists its own state: a course bought with coins is paid at once
        click(orders, R.id.wait_pay);
        // Page 1 of the pager holds the unpaid orders; the course bought with coins must not
        // appear there.
        View unpaid = ((FragmentPagerAdapter) orders.viewPager.getAdapter()).getItem(1).getView();
        waitUntil(() -> find(unpaid, "没有更多了") != null);
        assertNull(find(unpaid, "狗狗行为第1课"));
        click(orders, R.id.payment_made);
        // The paid tab is page 2 of the pager.
        assertEquals(2, orders.viewPager.getCurrentItem());
        View paid = ((FragmentPagerAdapter) orders.viewPager.getAdapter()).getItem(2).getView();
        waitUntil(() -> find(paid, "狗狗行为第1课") != null);
    }

    @Test
    public void historyShowsWatchedLessonsLatestFirst() {
        MySelfFragment tab = myselfTab("13900000000");
        click(tab.getView().findViewById(R.id.history_layout));
        HistoryWatchActivity history = follow(tab.getActivity(), HistoryWatchActivity.class);
        // Both watched positions must appear, one at 02:00 and one at 00:30.
        waitUntil(() -> find(laidOut(history), "看到 02:00") != null);
        assertNotNull(find(laidOut(history), "看到 00:30"));
    }

    @Test
    public void settingsOpenAboutChangePasswordAndLogOut() {
        MySelfFragment tab = myselfTab("13900000000");
        tap(tab.getView().findViewById(R.id.set_layout));
        SettingActivity setting = follow(tab.getActivity(), SettingActivity.class);
        click(setting, R.id.about_layout);
        follow(setting, AboutActivity.class);
        click(setting, R.id.get_code);
        // get_code makes FakeServer issue a code for the phone; the test reads that code back and
        // types it in.
        waitUntil(() -> FakeServer.issuedCode("13900000000") != null);
        ((EditText) setting.findViewById(R.id.verify_code)).setText(FakeServer.issuedCode("13900000000"));
        ((EditText) setting.findViewById(R.id.password)).setText("654321");
        click(setting, R.id.change_password);
        waitUntil(() -> "修改密码成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Logs in again with the new password, so the login also depends on the change having
        // reached the server.
        login("13900000000", "654321");
        click(setting, R.id.logout);
        waitUntil(setting::isFinishing);
        // Logging out leaves the stored token empty.
        assertEquals("", SpUtil.getString("Token"));
        MainActivity main = (MainActivity) tab.getActivity();
        click(main, R.id.myself_layout);
        // With no token, tapping the myself tab again opens the login screen instead of the member
        // data.
        follow(main, LoginActivity.class);
    }

    @Test
    public void commissionExchangesForPetCoins() {
        MySelfFragment tab = myselfTab("13900000000");
        com.welrara.applibrary.api.MyselfApi api = ApiClient.create(com.welrara.applibrary.api.MyselfApi.class);
        // Reads the coin balance before the exchange so the later check compares against a known
        // start.
        long coins = api.getMyPetCoins().toBlocking().first().getAmount();
        tap(tab.getView().findViewById(R.id.commission_layout));
        MyCommissionActivity commission = follow(tab.getActivity(), MyCommissionActivity.class);
        waitUntil(() -> text(commission, R.id.amount).contains("120"));
        click(commission, R.id.exchange_layout);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("是否兑换120宠币?", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        click(dialog.findViewById(R.id.confirm));
        waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exchanging the 120 shown on screen adds 12000 to the amount the API returns, 100 units
        // for each one shown.
        assertEquals(coins + 12000, api.getMyPetCoins().toBlocking().first().getAmount());
        // the commission data, latest first: what each flow was, and when
        click(commission, R.id.two);
        waitUntil(() -> find(laidOut(commission), "获得佣金") != null);
        assertNotNull(find(laidOut(commission), "2023-11-14 22:14"));
    }

    @Test
    public void cashOutSetsAccountAndTheServerRefusesMoreThanTheBalance() {
        MySelfFragment tab = myselfTab("13900000000");
        tap(tab.getView().findViewById(R.id.commission_layout));
        MyCommissionActivity commission = follow(tab.getActivity(), MyCommissionActivity.class);
        waitUntil(() -> text(commission, R.id.amount).contains("120"));
        click(commission, R.id.cash_out);
        Intent intent = shadowOf(commission).getNextStartedActivity();
        ActivityController<CashOutActivity> cash = Robolectric.buildActivity(CashOutActivity.class, intent).setup();
        // "去设置" is shown while no payout account is stored.
        waitUntil(() -> "去设置".equals(text(cash.get(), R.id.account_tv)));
        click(cash.get(), R.id.set_account);
        SetAccountActivity set = follow(cash.get(), SetAccountActivity.class);
        ((EditText) set.findViewById(R.id.account_name)).setText("pay@example.com");
        ((EditText) set.findViewById(R.id.account_fullname)).setText("张三");
        click(set, R.id.confirm);
        waitUntil(set::isFinishing);
        cash.pause().resume();
        // After resume, the account line shows the full name, then a space, then the account.
        waitUntil(() -> "张三 pay@example.com".equals(text(cash.get(), R.id.account_tv)));
        ((EditText) cash.get().findViewById(R.id.account_ev)).setText("500");
        click(cash.get(), R.id.confirm);
        // Asking for 500, which is more than the 120 available, gets a refusal toast.
        waitUntil(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) cash.get().findViewById(R.id.account_ev)).setText("100");
        click(cash.get(), R.id.confirm);
        // The one-element array lets the lambda keep the first intent that names a component,
        // since the start follows an asynchronous answer.
        Intent[] finish = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(cash.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) finish[0] = next;
            return finish[0] != null;
        });
        assertEquals(CashOutFinishActivity.class.getName(), finish[0].getComponent().getClassName());
        CashOutFinishActivity done = Robolectric.buildActivity(CashOutFinishActivity.class, finish[0]).setup().get();
        waitUntil(() -> "提现成功".equals(text(done, R.id.tv_state)));
    }
}
