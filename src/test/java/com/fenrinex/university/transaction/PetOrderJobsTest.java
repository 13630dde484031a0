/*
 * Drives the pet order screens end to end under Robolectric: each test logs in, places or changes
 * orders through the API clients against a FakeServer started per test, then opens the myself tab
 * and taps into PetOrderActivity, the order detail, delivery and evaluation screens. The static
 * helpers share one queue of started activities, which open() and the tests drain before a tap so
 * that the next intent read is the one that tap started. open() records its controller in
 * lastOpened so a test can later pause, resume, recreate or destroy that screen. rows() lays a
 * list out on a very tall canvas so every loaded order is bound at once.
 */
package com.fenrinex.university.transaction;

import static com.fenrinex.university.TestSupport.login;
import static com.fenrinex.university.TestSupport.tap;
import static com.fenrinex.university.TestSupport.text;
import static com.fenrinex.university.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;

import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.fenrinex.university.myself.EvaluateActivity;
import com.fenrinex.university.myself.EvaluateManageActivity;
import com.fenrinex.university.myself.MySelfFragment;
import com.fenrinex.university.wxapi.WXPayEntryActivity;
import com.squareup.picasso.PicassoProvider;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.PostImageDetailActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.photopick.PhotoPickerActivity;
import com.welrara.applibrary.domain.pet.PetOrderParam;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.FakeServer;

/** The pet order jobs, each from the myself tab's order counters through the real screens and the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PetOrderJobsTest {
    /**
     * Most tests log in as this buyer; buyUnpaid and the order lists act for whoever is logged in
     * last.
     */
    private static final String BUYER = "13900000000";

    /**
     * Runs before each test, so each one starts with a fresh server and with both preference flags
     * stored before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        // the host creates the manifest's providers at start; Picasso takes its context from this one
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Stops the server that setUp started, so the next test's startServer begins from a new
     * server.
     */
    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /** The logged-in buyer orders a pet and doesn't pay: an unpaid order. */
    static void buyUnpaid(String commodityId) {
        // Orders with shipping method "2" and payment method "1"; blocking on first() means the
        // order exists on the server before any screen loads. A refused order surfaces as an
        // exception here, which the address test relies on.
        PetOrderParam param = new PetOrderParam();
        param.setCommodityId(commodityId);
        param.setCommodityShippingMethodId("2");
        param.setCommodityPaymentMethod("1");
        ApiClient.create(PetApi.class).pay(param).toBlocking().first();
    }

    /**
     * Idling the main looper runs work the click posted, such as fragment transactions and
     * dialogs, before the caller reads the views.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started (Robolectric keeps them in one queue). */
    static Intent next() {
        // Each call consumes queued intents; those without a component are skipped, so the result
        // is the next explicit screen or null once the queue is empty.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    /** The screen open() started last, to take it through its lifecycle. */
    static ActivityController<?> lastOpened;

    /** Taps a view, then the screen it starts. */
    static <T extends Activity> T open(View v, Class<T> expected) {
        while (next() != null) ;
        // The queue was drained just above, so the intent awaited below can only be one this tap
        // started.
        tap(v);
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = next()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // setup() takes the new screen through create, start and resume, so its views and
        // fragments exist when it is returned.
        ActivityController<T> opened = Robolectric.buildActivity(expected, next[0]).setup();
        lastOpened = opened;
        return opened.get();
    }

    /** The myself tab of a new main screen, once the member's data has come. */
    static View myselfTab() {
        // Each call builds a new MainActivity, so the tab reflects whoever is logged in at that
        // moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.myself_layout));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment) {
                View tab = f.getView();
                // The buyer layout becoming visible is the sign that the member's data has arrived
                // and the counters are filled.
                waitUntil(() -> tab.findViewById(R.id.buyer_layout).getVisibility() == View.VISIBLE);
                return tab;
            }
        }
        // Reached only when no MySelfFragment is attached after the click.
        throw new AssertionError("no myself tab");
    }

    /** Taps an order counter of the myself tab: the order list it opens. */
    static PetOrderActivity openOrders(View tab, int counter) {
        // The counter view's id decides which tab page the order screen opens on.
        return open(tab.findViewById(counter), PetOrderActivity.class);
    }

    /** The list of one tab page of the order screen. */
    static RecyclerView list(PetOrderActivity orders, int page) {
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // Reading getView() below works only if getItem hands back a fragment that has already
        // been created and attached to the pager.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return f.getView().findViewById(R.id.recycler_view);
    }

    /** The order rows a list shows, laid out on a tall screen. */
    static List<View> rows(RecyclerView list) {
        // An exact 20000-pixel height lets the RecyclerView bind every loaded row in one pass,
        // since it only has children for the rows it lays out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children holding an order number or a content view count as rows; other
            // children, such as the end-of-list footer, are left out.
            if (list.getChildAt(i).findViewById(R.id.order_num) != null || list.getChildAt(i).findViewById(R.id.content) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Row states are returned in list order, so tests can compare the whole sequence at once.
     */
    static List<String> states(RecyclerView list) {
        List<String> states = new ArrayList<>();
        for (View row : rows(list)) states.add(text(row, R.id.state));
        return states;
    }

    static File photo() throws Exception {
        // nanoTime in the name keeps two photos taken in one test from overwriting each other.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return f;
    }

    /** Taps the add cell of a photo grid and answers the photo picker with one photo. */
    static void pickPhoto(Activity screen, GridLayout grid) throws Exception {
        while (next() != null) ;
        // The last cell of the grid is the add cell that starts the photo picker.
        click(grid.getChildAt(grid.getChildCount() - 1));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Hands the screen the result the picker would return: RESULT_OK and a "select_result"
        // list holding one file path.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo().getPath()))));
    }

    static void confirmDialog() {
        // Acts on whichever dialog was shown most recently, so it must be called right after the
        // action that shows the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm));
    }

    @Test
    public void orderListsOpenOnTheCountersStateAndPageIt() {
        login(BUYER);
        // Eleven unpaid orders, one more than the first page of ten, so scrolling to the end must
        // load a second page holding a single row.
        for (int i = 1; i <= 11; i++) buyUnpaid(String.valueOf(i));
        View tab = myselfTab();
        waitUntil(() -> "11".equals(text(tab, R.id.wait_pay_count)));
        // The to-receive counter opens the screen on pager page 3.
        PetOrderActivity orders = openOrders(tab, R.id.receive_buyer);
        // Kept so that this screen's controller stays in hand even if later open() calls overwrite
        // lastOpened.
        ActivityController<?> shown = lastOpened;
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView receive = list(orders, 3);
        waitUntil(() -> states(receive).equals(Collections.singletonList("待收货")));

        // another tab loads its own state, ten at a time
        click(orders.findViewById(R.id.wait_pay));
        RecyclerView unpaid = list(orders, 1);
        waitUntil(() -> rows(unpaid).size() == 10);
        assertEquals(Collections.nCopies(10, "待付款"), states(unpaid));
        // Re-measured to a short height so the list has content below the fold; a scroll far past
        // the end then reaches the last row and asks for the next page, giving 10 + 1 = 11 rows.
        unpaid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        unpaid.layout(0, 0, 1080, 1500);
        unpaid.scrollBy(0, 100000);
        waitUntil(() -> rows(unpaid).size() == 11);
        // back on the screen, the list reloads from its first page
        shown.pause().resume();
        waitUntil(() -> rows(unpaid).size() == 10);

        // the buyer's one completed order is evaluated already: nothing waits for an evaluation
        click(orders.findViewById(R.id.evaluate));
        RecyclerView done = list(orders, 4);
        // Empty rows alone could just mean the page hasn't loaded yet; the end-of-list footer
        // shows that loading has finished.
        waitUntil(() -> rows(done).isEmpty() && TestSupport.find(done, "没有更多了") != null);

        // Android re-creates the screen (a rotation) with its pages, and each page keeps its state
        shown.recreate();
        assertFalse(shown.get().isFinishing());
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the re-created fragment at position 4.
        Fragment restored = ((PetOrderActivity) shown.get()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":4");
        RecyclerView again = restored.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> TestSupport.find(again, "没有更多了") != null);
        assertTrue(rows(again).isEmpty());
    }

    @Test
    public void orderDetailShowsTheOrderAndTheActionsOfItsState() {
        login(BUYER);
        // The all-orders counter opens page 0, which lists every state.
        PetOrderActivity orders = openOrders(myselfTab(), R.id.all_buyer);
        RecyclerView all = list(orders, 0);
        waitUntil(() -> states(all).equals(Arrays.asList("待收货", "待发货", "已完成")));
        // The second row's state is waiting for shipment, so its cancel button stays hidden.
        assertFalse(rows(all).get(1).findViewById(R.id.cancel).isShown());

        OrderDetailActivity detail = open(rows(all).get(0), OrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> "待收货".equals(text(root, R.id.state)));
        assertEquals("DD902", text(root, R.id.order_no));
        assertEquals("彭布罗克柯基", text(root, R.id.pet_name));
        assertEquals("喵星球", text(root, R.id.shop_name));
        assertEquals("小宠迷  13900000000", text(root, R.id.name_phone));
        assertEquals("收货地址：北京朝阳区幸福路8号", text(root, R.id.address));
        // The real price is the price plus the freight: 5050.00 + 50.00 = 5100.00.
        assertEquals("￥5050.00", text(root, R.id.price));
        assertEquals("50.00", text(root, R.id.freight));
        assertEquals("5100.00", text(root, R.id.shop_real_price));
        assertEquals(View.VISIBLE, root.findViewById(R.id.watch).getVisibility());
        assertEquals("查看物流", text(root, R.id.tv_left));
        assertEquals("确认收货", text(root, R.id.tv_right));

        // received here, the order offers its evaluation, which opens with this order
        click(root.findViewById(R.id.tv_right));
        confirmDialog();
        waitUntil(() -> "已完成".equals(text(root, R.id.state)));
        assertEquals("去评价", text(root, R.id.tv_right));
        EvaluateActivity evaluate = open(root.findViewById(R.id.tv_right), EvaluateActivity.class);
        assertEquals("彭布罗克柯基", text(evaluate.getWindow().getDecorView(), R.id.pet_name));

        // the buyer has nothing to do while the seller ships
        View waiting = open(rows(all).get(1), OrderDetailActivity.class).getWindow().getDecorView();
        waitUntil(() -> "待发货".equals(text(waiting, R.id.state)));
        assertEquals(View.GONE, waiting.findViewById(R.id.watch).getVisibility());
    }

    @Test
    public void buyerPaysAgainCancelsSeesTheExpressAndConfirmsReceipt() throws Exception {
        login(BUYER);
        // One unpaid order, so the unpaid page should show exactly one row.
        buyUnpaid("1");
        PetOrderActivity orders = openOrders(myselfTab(), R.id.wait_pay_buyer);
        RecyclerView unpaid = list(orders, 1);
        waitUntil(() -> rows(unpaid).size() == 1);

        // paying again: the billing stand-in answers unpaid, the app says so and reopens the unpaid list
        tap(rows(unpaid).get(0).findViewById(R.id.confirm));
        while (next() != null) ;
        // The server answers this payment as unpaid; the app shows a failure toast, finishes this
        // screen and starts a new one on the unpaid page, index 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(orders.isFinishing());
        Intent again = next();
        assertEquals(1, again.getIntExtra("index", 0));
        // Android destroys the finished screen: its pages stop listening for pay answers
        Fragment paid = ((FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.view_pager)).getAdapter()).getItem(1);
        // lastOpened is still the list screen from openOrders, since no open() has run since then.
        lastOpened.pause().stop().destroy();
        // Once destroyed, the page is no longer registered with EventBus, so it can't answer the
        // pay result that follows.
        assertFalse(EventBus.getDefault().isRegistered(paid));
        orders = Robolectric.buildActivity(PetOrderActivity.class, again).setup().get();
        RecyclerView stillUnpaid = list(orders, 1);
        waitUntil(() -> states(stillUnpaid).equals(Collections.singletonList("待付款")));

        // WeChat answers unpaid: the page that paid reopens the unpaid list, once
        tap(rows(stillUnpaid).get(0).findViewById(R.id.confirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_pay));
        while (next() != null) ;
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // The pay result is delivered straight to the entry activity's onResp, as the SDK would
        // after the user cancelled.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        List<Intent> reopened = new ArrayList<>();
        for (Intent i = next(); i != null; i = next()) reopened.add(i);
        // Exactly one reopened screen shows that only the live page reacted; the page destroyed
        // above would otherwise add a second one.
        assertEquals(1, reopened.size());
        assertEquals(PetOrderActivity.class.getName(), reopened.get(0).getComponent().getClassName());
        orders = Robolectric.buildActivity(PetOrderActivity.class, reopened.get(0)).setup().get();
        RecyclerView unpaidAgain = list(orders, 1);
        waitUntil(() -> states(unpaidAgain).equals(Collections.singletonList("待付款")));

        // the order's own screen pays the same way, through the pay SDK
        View detail = open(rows(unpaidAgain).get(0), OrderDetailActivity.class).getWindow().getDecorView();
        waitUntil(() -> "去支付".equals(text(detail, R.id.tv_right)));
        // Cleared so the wait below can't be satisfied by the failure toast left over from the
        // earlier payment.
        ShadowToast.reset();
        click(detail.findViewById(R.id.tv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Cancelling the order, once confirmed, takes it off the unpaid page, leaving the list
        // empty.
        tap(rows(unpaidAgain).get(0).findViewById(R.id.cancel));
        confirmDialog();
        waitUntil(() -> rows(unpaidAgain).isEmpty());

        // the seller's delivery photos are the express
        click(orders.findViewById(R.id.receive));
        RecyclerView receive = list(orders, 3);
        waitUntil(() -> rows(receive).size() == 1);
        // On the to-receive page the cancel button is reused as the express button.
        assertEquals("查看物流", text(rows(receive).get(0), R.id.cancel));
        ReceiveImageDetailActivity images = open(rows(receive).get(0).findViewById(R.id.cancel), ReceiveImageDetailActivity.class);
        // The screen receives full URLs: the API base URL joined to the stored image path.
        assertEquals(Collections.singletonList(ApiClient.getBaseUrl() + "images/photo.png"), images.getIntent().getStringArrayListExtra("mode"));
        // The pager is reached by layout position, the first child of the first child of the
        // content view, so changing that nesting breaks this line.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) images.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());

        // receipt confirmed: the order waits for evaluation, the one evaluated before doesn't
        tap(rows(receive).get(0).findViewById(R.id.confirm));
        confirmDialog();
        waitUntil(() -> rows(receive).isEmpty());
        click(orders.findViewById(R.id.evaluate));
        RecyclerView done = list(orders, 4);
        // Only the newly received order shows here; the order evaluated earlier has no evaluation
        // waiting.
        waitUntil(() -> rows(done).size() == 1);
        assertEquals("去评价", text(rows(done).get(0), R.id.confirm));

        // with no address left, ordering is refused
        ApiClient.create(MyselfApi.class).deleteAddress("1").toBlocking().first();
        // The AssertionError isn't an HttpException, so if the order goes through the catch below
        // doesn't swallow it and the test fails.
        try {
            buyUnpaid("2");
            throw new AssertionError("ordered without an address");
        } catch (retrofit2.HttpException e) {
            retrofit2.Response<?> refused = e.response();
            assertEquals(400, refused.code());
            // The refusal is told apart by the business code 1045 in the error body, not only by
            // the HTTP status 400.
            assertTrue(refused.errorBody().string().contains("\"code\":1045"));
        }
    }

    @Test
    public void sellerDeliversWithPhotosAndTheBuyerSeesThem() throws Exception {
        login("13800000002");
        View tab = myselfTab();
        // Switching to the seller role waits until the shop preference has been stored for this
        // account.
        waitUntil(() -> !SpUtil.getString("hasShop").isEmpty());
        tap(tab.findViewById(R.id.switch_seller));
        waitUntil(() -> "1".equals(text(tab, R.id.seller_deliver_count)));
        PetOrderActivity orders = openOrders(tab, R.id.deliver);
        // The seller counter passes role "2" to the order screen.
        assertEquals("2", orders.getIntent().getStringExtra("role"));
        RecyclerView toDeliver = list(orders, 2);
        waitUntil(() -> rows(toDeliver).size() == 1);
        assertEquals("发货", text(rows(toDeliver).get(0), R.id.confirm));
        ConfirmReceiveActivity deliver = open(rows(toDeliver).get(0).findViewById(R.id.confirm), ConfirmReceiveActivity.class);
        GridLayout grid = deliver.findViewById(R.id.image_layout);
        pickPhoto(deliver, grid);
        // Two children: the one picked photo plus the add cell that stays last.
        assertEquals(2, grid.getChildCount());
        click(deliver.findViewById(R.id.confirm));
        waitUntil(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));

        // the buyer now sees the order to receive, with those photos as its express
        login(BUYER);
        // Logging in again before myselfTab() builds a new main screen, so the tab loads the
        // buyer's data.
        PetOrderActivity buyer = openOrders(myselfTab(), R.id.receive_buyer);
        RecyclerView receive = list(buyer, 3);
        waitUntil(() -> rows(receive).size() == 2);
        // the newer DD902 comes first
        ReceiveImageDetailActivity images = open(rows(receive).get(1).findViewById(R.id.cancel), ReceiveImageDetailActivity.class);
        // Row 1 is the order just delivered, since DD902 is listed first; its images are the
        // photos uploaded above.
        List<String> shown = images.getIntent().getStringArrayListExtra("mode");
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith(ApiClient.getBaseUrl() + "upload/"));
    }

    @Test
    public void buyerEvaluatesWithPhotosAndTheShopSeesItAmongTheDoneEvaluations() throws Exception {
        login(BUYER);
        // Confirming receipt through the API puts DD902 among the orders waiting for evaluation
        // without going through the screens.
        ApiClient.create(MyselfApi.class).confirmReceive("DD902").toBlocking().first();
        PetOrderActivity orders = openOrders(myselfTab(), R.id.evaluate_buyer);
        RecyclerView done = list(orders, 4);
        waitUntil(() -> rows(done).size() == 1);
        EvaluateActivity evaluate = open(rows(done).get(0).findViewById(R.id.confirm), EvaluateActivity.class);
        View stars = evaluate.findViewById(R.id.rb);
        long t = SystemClock.uptimeMillis();
        // A touch down near the left edge of the rating bar sets a rating, which the evaluation
        // needs along with the text.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ((EditText) evaluate.findViewById(R.id.content)).setText("很可爱，很健康");
        pickPhoto(evaluate, evaluate.findViewById(R.id.image_layout));
        click(evaluate.findViewById(R.id.confirm));
        waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));

        // the shop's evaluations: nothing waits any more, the new one is among the done, its photo opens full screen
        login("13800000003");
        // A new main screen for the shop account, whose evaluations include the one just written.
        View tab = myselfTab();
        waitUntil(() -> !SpUtil.getString("hasShop").isEmpty());
        tap(tab.findViewById(R.id.switch_seller));
        waitUntil(() -> tab.findViewById(R.id.seller_layout).getVisibility() == View.VISIBLE);
        EvaluateManageActivity manage = open(tab.findViewById(R.id.evaluate), EvaluateManageActivity.class);
        ViewPager pager = manage.findViewById(R.id.view_pager);
        // Page 0 of the management pager holds the evaluations still waiting and page 1 those
        // done.
        RecyclerView waitingList = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recycler_view);
        RecyclerView doneList = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recycler_view);
        waitUntil(() -> rows(doneList).size() == 1);
        assertTrue(rows(waitingList).isEmpty());
        View review = rows(doneList).get(0);
        assertEquals("很可爱，很健康", text(review, R.id.content));
        GridLayout images = review.findViewById(R.id.image_layout);
        // One image cell for the one photo picked, with no add cell in a posted evaluation.
        assertEquals(1, images.getChildCount());
        while (next() != null) ;
        // Tapping the image opens PostImageDetailActivity with the photo's full URL in
        // "CurrentPath".
        click(images.getChildAt(0));
        Intent full = next();
        assertEquals(PostImageDetailActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(full.getStringExtra("CurrentPath").startsWith(ApiClient.getBaseUrl() + "upload/"));
    }
}
