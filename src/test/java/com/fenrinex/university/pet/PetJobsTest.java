/*
 * Runs the pet-tab and shop flows under Robolectric, each starting from MainActivity and working
 * against FakeServer, with the location values set as system properties in setUp. recordQueries
 * swaps System.out for a PrintStream that copies the server's request log lines for one path into
 * queries. oneQueryWith then checks that a UI change sent exactly one new query carrying the
 * expected parameters, which is how the filter tests see what each pick sent. The navigation
 * helpers next, follow, click, pickInPopup and pickCity chain the screens together. tearDown
 * restores System.out before stopping the server, and the paid-purchase test swaps in
 * ShadowPaidPayTask.
 */
package com.fenrinex.university.pet;

import static com.fenrinex.university.TestSupport.find;
import static com.fenrinex.university.TestSupport.login;
import static com.fenrinex.university.TestSupport.rows;
import static com.fenrinex.university.TestSupport.tap;
import static com.fenrinex.university.TestSupport.text;
import static com.fenrinex.university.TestSupport.toTheEnd;
import static com.fenrinex.university.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ListView;

import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.pet.fragment.EvaluateFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.web.ManagementActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.base.SpUtil;
import com.zaaach.citypicker.CityPicker;
import com.alipay.sdk.app.PayTask;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.fenrinex.university.address.AddressActivity;
import com.fenrinex.university.transaction.PetOrderActivity;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.domain.pet.OrderPetTo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.view.ViewGroup;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FakeServer;

/** The pet and shop jobs, each from the app's start through the real screens and the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PetJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        // An empty token means each test starts logged out; tests that need an account call login
        // themselves.
        SpUtil.put("Token", "");
        // "上海市" is the city the pet tab is expected to show in R.id.location once the location
        // permission is granted.
        System.setProperty("amap.city", "上海市");
        System.setProperty("amap.province", "上海市");
        System.setProperty("amap.citycode", "021");
        System.setProperty("amap.adcode", "310104");
    }

    @After
    public void tearDown() {
        // Restores the stream first, so that output after the test no longer passes through the
        // filter that writes to this test's list.
        System.setOut(out);
        FakeServer.stop();
    }

    /** The list queries the server has answered (its log lines), in order. */
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());
    /**
     * Captured when the instance is built, before any replacement, so recordQueries always wraps
     * the original stream.
     */
    private final PrintStream out = System.out;

    /**
     * Each call wraps the original out, not the current stream, so a second call replaces the
     * earlier filter rather than stacking on it. It keeps GET lines for the path with a query
     * string, and the bare path only in its "-> 200" form.
     */
    private void recordQueries(String path) {
        System.setOut(new PrintStream(out) {
            @Override
            public void println(String line) {
                if (line.startsWith("[server] GET /" + path + "?") || line.equals("[server] GET /" + path + " -> 200")) queries.add(line);
                super.println(line);
            }
        });
    }

    /** One more query came, and it carries all the given parameters. */
    private void oneQueryWith(int before, String... params) {
        // Waits for growth, then drains the main looper so anything else the change posts has run.
        // The exact count then catches a change that sent two queries.
        waitUntil(() -> queries.size() > before);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(queries.toString(), before + 1, queries.size());
        // Each parameter is checked on the line at index before, which is the query this change
        // produced.
        for (String p : params) assertTrue(queries.get(before) + " lacks " + p, queries.get(before).contains(p));
    }

    /** Taps the option with this text in the popup just shown. */
    static void pickInPopup(String option) {
        // Looks in the popup window shown most recently and matches the option by its text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View found = find(popup.getContentView(), option);
        if (found == null) throw new AssertionError("no option " + option);
        click(found);
    }

    static void pickCity(Activity activity, int row) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker is the dialog fragment tagged "CityPicker". Clicking a row selects a city;
        // row 2 is "北京市", which later appears in a query as cityCode=110100.
        CityPicker.PickerDialog picker = (CityPicker.PickerDialog) ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("CityPicker");
        ListView cities = (ListView) picker.getView();
        cities.performItemClick(null, row, row);
    }

    /** A tap, then what it posts (ButterKnife takes the next tap only after that). */
    static void click(View v) {
        TestSupport.clickGuardOn();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The next screen started, past the permission requests. */
    static Intent next(Activity from) {
        // Returns null once the queue is empty, which lets a caller drain stale intents with a
        // loop.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(from).getNextStartedActivity();
        return next;
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = next(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The pet tab's button in the bottom bar (the home page holds a view of the same id). */
    static View petTabButton(MainActivity main) {
        // Two views share buy_pet_layout, so the button is the one that has no ancestor equal to
        // the home pager.
        View pager = main.findViewById(R.id.view_pager);
        List<View> found = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.buy_pet_layout, found);
        for (View v : found) {
            boolean inPager = false;
            // The walk climbs up to the root without stopping early; any match along the way marks
            // the view as inside the pager.
            for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) inPager |= p == pager;
            if (!inPager) return v;
        }
        throw new AssertionError("no pet tab button");
    }

    static void collect(View v, int id, List<View> found) {
        // A pre-order walk that collects every view with the id, parents before their children.
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    static PetFragment petTab(MainActivity main) {
        // Taps the bottom-bar button, then returns the first PetFragment the manager holds.
        click(petTabButton(main));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PetFragment) return (PetFragment) f;
        }
        throw new AssertionError("no pet tab");
    }

    @Test
    public void petTabLocatesAfterPermissionPicksCityAndShowsSections() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PetFragment tab = petTab(main);
        View root = tab.getView();
        GridLayout newest = root.findViewById(R.id.grid_new_pet);
        // The newest grid must show exactly 4 cards, and the good-shop grid at least one.
        waitUntil(() -> newest.getChildCount() == 4 && ((GridLayout) root.findViewById(R.id.grid_good_shop)).getChildCount() > 0);
        assertEquals(4, ((GridLayout) root.findViewById(R.id.grid_today_pet)).getChildCount());
        assertTrue(((GridLayout) root.findViewById(R.id.grid_hot_pet)).getChildCount() > 0);
        // each card shows its price in yuan, and its picture is served
        assertEquals("1830.00", text(newest.getChildAt(0), R.id.price));
        String picture = ApiClient.create(com.welrara.applibrary.api.PetApi.class).getPetMainDataTo().toBlocking().first().getLatestPetList().get(0).getThumbnail();
        // Fetches the first newest pet's thumbnail URL through the API and requests it with a
        // plain OkHttp client, to check that an image is served.
        assertEquals("image/png", new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(picture).build()).execute().header("Content-Type"));
        // no location before the permission is accepted
        assertEquals("", text(root, R.id.location));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Calls the fragment's result method directly with request code 100, as if the system had
        // answered the permission request.
        tab.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> "上海市".equals(text(root, R.id.location)));

        // the city picker lists 全国 and the server's hot cities; picking one shows it
        click(root.findViewById(R.id.address_location));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CityPicker.PickerDialog picker = (CityPicker.PickerDialog) main.getSupportFragmentManager().findFragmentByTag("CityPicker");
        ListView cities = (ListView) picker.getView();
        // Item 1 is "全国" and item 2 is "北京市"; clicking item 3 shows "上海市".
        assertEquals("全国", cities.getAdapter().getItem(1));
        assertEquals("北京市", cities.getAdapter().getItem(2));
        cities.performItemClick(null, 3, 3);
        assertEquals("上海市", text(root, R.id.location));

        // only the role "2" view shows the release entry
        SpUtil.put("role", "1");
        // Tapping the tab button again makes the fragment read the stored role anew.
        click(petTabButton(main));
        assertEquals(View.GONE, root.findViewById(R.id.pet_release).getVisibility());
        SpUtil.put("role", "2");
        click(petTabButton(main));
        assertEquals(View.VISIBLE, root.findViewById(R.id.pet_release).getVisibility());

        // release without login goes to login; the buying guide opens the management page
        while (next(main) != null) ;
        click(root.findViewById(R.id.pet_release));
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        click(root.findViewById(R.id.buy_pet_strategy));
        Intent guide = next(main);
        assertEquals(ManagementActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("/pet", guide.getStringExtra("url"));
    }

    @Test
    public void listingsFilterPageAndSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = petTab(main).getView();
        recordQueries("pet/goods");
        click(tab.findViewById(R.id.dog_layout));
        NewestPetActivity newest = follow(main, NewestPetActivity.class);
        RecyclerView list = newest.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list).size() > 0);
        int n = queries.size();
        click(newest.findViewById(R.id.personal_shop));
        // Each later check expects the earlier filters to stay in the query. The price option
        // "2001-3000" is sent as minPrice=200100 and maxPrice=300000, which is each yuan bound
        // times 100.
        oneQueryWith(n, "commodityCategoryKey=1001-1016-", "sellerType=1");
        click(newest.findViewById(R.id.vaccine));
        pickInPopup("1针");
        oneQueryWith(n + 1, "commodityCategoryKey=1001-1016-", "sellerType=1", "vaccineNum=1");
        click(newest.findViewById(R.id.price));
        pickInPopup("2001-3000");
        oneQueryWith(n + 2, "sellerType=1", "vaccineNum=1", "minPrice=200100", "maxPrice=300000");
        click(newest.findViewById(R.id.area));
        pickCity(newest, 2);
        oneQueryWith(n + 3, "cityCode=110100", "sellerType=1", "vaccineNum=1", "minPrice=200100", "commodityCategoryKey=1001-1016-");
        click(newest.findViewById(R.id.category));
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap((View) find(types, "狗狗").getParent());
        tap((View) find(types, "金毛").getParent());
        tap(types.findViewById(R.id.confirm));
        // Picking "狗狗" and then "金毛" and confirming extends the category key from 1001-1016- to
        // 1001-1016-1019-.
        oneQueryWith(n + 4, "commodityCategoryKey=1001-1016-1019-", "sellerType=1");
        // a pick closed by the backdrop is dropped: the next query keeps the confirmed category
        click(newest.findViewById(R.id.category));
        View again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap((View) find(again, "猫咪").getParent());
        // Tapping the popup's parent view closes it without confirming the "猫咪" pick.
        click(again.findViewById(R.id.parent));
        click(newest.findViewById(R.id.general_shop));
        oneQueryWith(n + 5, "commodityCategoryKey=1001-1016-1019-");
        assertEquals("金毛", text(newest.getWindow().getDecorView(), R.id.tv_category));

        // the newest list: paging, and a new first page on each change
        click(tab.findViewById(R.id.newest_pet));
        TodayDealActivity today = follow(main, TodayDealActivity.class);
        RecyclerView deals = today.findViewById(R.id.recycler_view);
        // Waits until the adapter holds at least eleven items, more than one page of ten.
        waitUntil(() -> deals.getAdapter() != null && deals.getAdapter().getItemCount() >= 10 + 1);
        int first = deals.getAdapter().getItemCount();
        int m = queries.size();
        // A 300-pixel-high layout followed by a very large scroll reaches the end of the list,
        // which must request the second page with start=10.
        deals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        deals.layout(0, 0, 1080, 300);
        deals.scrollBy(0, 100000);
        oneQueryWith(m, "start=10", "limit=10", "newCommodity=true");
        waitUntil(() -> deals.getAdapter().getItemCount() > first);
        // a filter change starts again from the first page
        click(today.findViewById(R.id.vaccine));
        pickInPopup("2针");
        // After a filter change, start is back at 0.
        oneQueryWith(m + 1, "start=0", "vaccineNum=2", "newCommodity=true");

        // search: matches show, nothing matching leaves the empty state
        click(tab.findViewById(R.id.search_layout));
        PetSearchActivity search = follow(main, PetSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("金毛");
        waitUntil(() -> ((GridLayout) search.findViewById(R.id.pet_grid)).getChildCount() > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.pet_layout).getVisibility());
        // Child 1 of the grid carries the category name "金毛寻回犬" in its intent.
        tap(((GridLayout) search.findViewById(R.id.pet_grid)).getChildAt(1));
        assertEquals("金毛寻回犬", next(search).getStringExtra("categoryName"));
        ((EditText) search.findViewById(R.id.et_search)).setText("没有这种宠物");
        waitUntil(() -> search.findViewById(R.id.pet_layout).getVisibility() == View.GONE);
        assertFalse(search.findViewById(R.id.pet_grid).isShown());
        assertEquals(View.GONE, search.findViewById(R.id.shop_layout).getVisibility());
    }

    /** Opens the first of the newest pets on the pet tab. */
    static PetDetailActivity openNewestPet(MainActivity main) {
        View tab = petTab(main).getView();
        GridLayout newest = tab.findViewById(R.id.grid_new_pet);
        waitUntil(() -> newest.getChildCount() > 0);
        // Opens the first card of the newest grid, then waits until the detail screen has filled
        // in the pet's name.
        click(newest.getChildAt(0).findViewById(R.id.parent));
        PetDetailActivity detail = follow(main, PetDetailActivity.class);
        waitUntil(() -> !text(detail.getWindow().getDecorView(), R.id.pet_name).isEmpty());
        return detail;
    }

    @Test
    public void petDetailShowsPetFavouritesClaimsAndOpensShop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PetDetailActivity detail = openNewestPet(main);
        View root = detail.getWindow().getDecorView();
        // prices and freights in yuan, as the screen shows them
        assertEquals("1830.00", text(root, R.id.pet_price));
        // The shown freight carries a ￥ sign, while the price is shown as a bare number.
        assertEquals("￥50.00", text(root, R.id.express_city_price));
        assertTrue(((ViewGroup) root.findViewById(R.id.coupon_ll)).getChildCount() > 0);
        assertTrue(((GridLayout) root.findViewById(R.id.grid_like)).getChildCount() > 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.play).getVisibility());
        click(root.findViewById(R.id.play));
        PetVideoActivity video = follow(detail, PetVideoActivity.class);
        // The video's id is "pet-video-" followed by the id extra of the detail screen.
        assertEquals("pet-video-" + detail.getIntent().getStringExtra("id"), ((PolyvVideoView) video.findViewById(R.id.video_view)).getCurrentVid());

        // login first
        click(root.findViewById(R.id.collector));
        assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName());
        login("13900000000");
        click(root.findViewById(R.id.collector));
        waitUntil(() -> "已收藏".equals(text(root, R.id.tv_collector)));
        click(root.findViewById(R.id.collector));
        waitUntil(() -> "收藏".equals(text(root, R.id.tv_collector)));
        View coupon = ((ViewGroup) root.findViewById(R.id.coupon_ll)).getChildAt(0);
        // Takes the first coupon, or the second if the first is already claimed, so the tap always
        // claims one.
        if ("已领取".equals(text(coupon, R.id.state))) coupon = ((ViewGroup) root.findViewById(R.id.coupon_ll)).getChildAt(1);
        // Keeps the index rather than the view, because the wait reads the row at that index again
        // after the claim.
        int index = ((ViewGroup) root.findViewById(R.id.coupon_ll)).indexOfChild(coupon);
        tap(coupon.findViewById(R.id.parent));
        waitUntil(() -> "已领取".equals(text(((ViewGroup) root.findViewById(R.id.coupon_ll)).getChildAt(index), R.id.state)));

        click(root.findViewById(R.id.shop_layout));
        ShopDetailActivity shop = follow(detail, ShopDetailActivity.class);
        // The shop screen must end up showing the same shop name as the detail screen.
        waitUntil(() -> text(root, R.id.shop_name).equals(text(shop.getWindow().getDecorView(), R.id.shop_name)));
    }

    @Test
    public void shopsFilterFollowClaimAndListReviews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = petTab(main).getView();
        recordQueries("pet/shop");
        click(tab.findViewById(R.id.good_shop));
        GoodShopListActivity shops = follow(main, GoodShopListActivity.class);
        RecyclerView list = shops.findViewById(R.id.recycler_view);
        // All four shops load at first; the seller-type filter leaves two, and the city filter
        // leaves one.
        waitUntil(() -> rows(list).size() == 4);
        int n = queries.size();
        click(shops.findViewById(R.id.seller_type));
        pickInPopup("商家认证");
        oneQueryWith(n, "sellerType=2");
        // each answer lands before the next change, as answers may come back out of order
        waitUntil(() -> rows(list).size() == 2);
        click(shops.findViewById(R.id.sales));
        oneQueryWith(n + 1, "sellerType=2", "sort=-actualSales");
        // Sorting by sales puts "喵星球" first.
        waitUntil(() -> "喵星球".equals(text(rows(list).get(0), R.id.name)));
        click(shops.findViewById(R.id.area));
        pickCity(shops, 2);
        oneQueryWith(n + 2, "cityCode=110100", "sellerType=2", "sort=-actualSales");
        waitUntil(() -> rows(list).size() == 1);
        click(rows(list).get(0).findViewById(R.id.to_shop_detail));
        ShopDetailActivity shop = follow(shops, ShopDetailActivity.class);
        View root = shop.getWindow().getDecorView();
        waitUntil(() -> !text(root, R.id.shop_name).isEmpty());
        // the shop's goods under its header: the price tab sorts them, dearest first
        recordQueries("pet/goods");
        int q = queries.size();
        tap(root.findViewById(R.id.price));
        // The goods query carries a sellerId parameter and a descending price sort.
        oneQueryWith(q, "sellerId=", "sort=-price");

        // follow needs login
        tap(root.findViewById(R.id.follow_layout));
        assertEquals(LoginActivity.class.getName(), next(shop).getComponent().getClassName());
        login("13900000000");
        tap(root.findViewById(R.id.follow_layout));
        waitUntil(() -> "已关注".equals(text(root, R.id.follow_text)));
        tap(root.findViewById(R.id.follow_layout));
        waitUntil(() -> "关注店铺".equals(text(root, R.id.follow_text)));
        ViewGroup coupons = root.findViewById(R.id.coupon_ll);
        waitUntil(() -> coupons.getChildCount() > 0);
        // Claims the last coupon; the wait finds it again by recomputing the last index.
        tap(coupons.getChildAt(coupons.getChildCount() - 1).findViewById(R.id.parent));
        waitUntil(() -> "已领取".equals(text(((ViewGroup) root.findViewById(R.id.coupon_ll)).getChildAt(coupons.getChildCount() - 1), R.id.state)));

        // the shop's evaluations page: ten, and the other two at the end
        tap(root.findViewById(R.id.evaluate));
        // Holds the list for the lambda. If several EvaluateFragments have views, the last one
        // found is used.
        RecyclerView[] page = new RecyclerView[1];
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof EvaluateFragment && f.getView() != null) page[0] = f.getView().findViewById(R.id.recycler_view);
        }
        waitUntil(() -> rows(page[0]).size() == 10);
        toTheEnd(page[0]);
        // The seller has twelve evaluations: ten come on the first page, and scrolling to the end
        // loads the last two.
        waitUntil(() -> rows(page[0]).size() == 12);

        // evaluations of the seller, a page at a time; a pull loads the first page again
        Intent all = new Intent(shop, EvaluateActivity.class).putExtra("sellerId", "101");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, all).setup().get();
        LRecyclerView reviews = evaluate.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(reviews).size() == 10);
        toTheEnd(reviews);
        waitUntil(() -> rows(reviews).size() == 12);
        reviews.forceToRefresh();
        // After the refresh, only the first page of ten is left, with its first row back at the
        // top.
        waitUntil(() -> rows(reviews).size() == 10 && rows(reviews).get(0).getTop() == 0);
    }


    @Test
    public void buyingAPetCreatesAnUnpaidOrderWhenPaymentFails() {
        login("13900000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PetPurchaseActivity purchase = startPurchase(main);
        View root = purchase.getWindow().getDecorView();

        // add an address with the wheels and choose it
        click(root.findViewById(R.id.address_more));
        Intent toAddress = next(purchase);
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, toAddress).setup().get();
        RecyclerView list = address.findViewById(R.id.recycler_view);
        // The account starts with one stored address; saving the new one makes two, and the second
        // row is the new one.
        waitUntil(() -> rows(list).size() == 1);
        click(address.findViewById(R.id.select_area));
        // Confirms the area wheels without turning them, so the area shown is the wheels' first
        // selection.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_myinfo_sure));
        assertEquals("湖北省武汉市新洲区", text(address.getWindow().getDecorView(), R.id.select_area));
        ((EditText) address.findViewById(R.id.input_consignee)).setText("张三");
        ((EditText) address.findViewById(R.id.input_phone)).setText("13900000001");
        ((EditText) address.findViewById(R.id.input_address)).setText("望京路1号");
        click(address.findViewById(R.id.save));
        waitUntil(() -> rows(list).size() == 2);
        click(rows(list).get(1));
        assertEquals(10, shadowOf(address).getResultCode());
        // The address and purchase activities are built separately, so the result code 10 and the
        // result intent are handed to the purchase screen by hand.
        shadowOf(purchase).receiveResult(toAddress, 10, shadowOf(address).getResultIntent());
        waitUntil(() -> "望京路1号".equals(text(root, R.id.address_detail)));

        // shipping price follows the method chosen
        String freight = text(root, R.id.freight);
        ViewGroup methods = root.findViewById(R.id.express_type);
        // Taps the first shipping method that can be tapped; the freight must then change from the
        // value read before.
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (methods.getChildAt(i).findViewById(R.id.parent).isClickable()) {
                tap(methods.getChildAt(i).findViewById(R.id.parent));
                break;
            }
        }
        waitUntil(() -> !freight.equals(text(root, R.id.freight)));

        // a coupon
        assertFalse(root.findViewById(R.id.coupon_name).isShown());
        click(root.findViewById(R.id.coupon_layout));
        Intent toCoupon = next(purchase);
        PetSelectCouponActivity select = Robolectric.buildActivity(PetSelectCouponActivity.class, toCoupon).setup().get();
        RecyclerView coupons = select.findViewById(R.id.recycler_view);
        // Lays the list out 5000 pixels tall so its rows exist, then selects the first one and
        // confirms.
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 1080, 5000);
        click(coupons.findViewById(R.id.select_layout));
        click(select.findViewById(R.id.confirm));
        // The coupon result is handed over with request code 11, as the address result was with
        // 10.
        shadowOf(purchase).receiveResult(toCoupon, 11, shadowOf(select).getResultIntent());
        waitUntil(() -> !"￥0".equals(text(root, R.id.coupon_amount)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.coupon_parent).getVisibility());

        // pay by Alipay: the stand-in answers unpaid
        click(root.findViewById(R.id.buy_pet));
        waitUntil(purchase::isFinishing);
        assertEquals(PetOrderActivity.class.getName(), next(purchase).getComponent().getClassName());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Map<String, String> unpaid = new HashMap<>();
        // Asks the server for orders with state "1"; exactly one such order must now exist.
        unpaid.put("state", "1");
        OrderPetTo orders = ApiClient.create(MyselfApi.class).getPetOrderList(unpaid).toBlocking().first();
        assertEquals(1, orders.getRecords().size());
    }

    @Implements(PayTask.class)
    public static class ShadowPaidPayTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void paidOrderShowsPaySuccessAndOpensOrders() {
        login("13900000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PetPurchaseActivity purchase = startPurchase(main);
        View root = purchase.getWindow().getDecorView();
        String name = text(root, R.id.pet_name);
        String freight = text(root, R.id.freight);
        // Picks the first shipping method; the success screen below shows a freight of 200.00 for
        // it.
        tap(((ViewGroup) root.findViewById(R.id.express_type)).getChildAt(0).findViewById(R.id.parent));
        waitUntil(() -> !freight.equals(text(root, R.id.freight)));
        click(purchase.findViewById(R.id.buy_pet));
        waitUntil(purchase::isFinishing);
        PaySuccessActivity success = follow(purchase, PaySuccessActivity.class);
        assertEquals(name, text(success.getWindow().getDecorView(), R.id.pet_name));
        // the out-of-town freight and the pet's amount in yuan, beside the amounts the screen converts from fen
        assertEquals("200.00", text(success.getWindow().getDecorView(), R.id.freight));
        assertEquals("1830.00", text(success.getWindow().getDecorView(), R.id.shop_price));
        // The total is the freight plus the pet's price: 200.00 + 1830.00 = 2030.00.
        assertEquals("2030.00", text(success.getWindow().getDecorView(), R.id.amount));
        assertEquals("支付宝", text(success.getWindow().getDecorView(), R.id.pay_type));
        click(success.findViewById(R.id.confirm));
        assertEquals(PetOrderActivity.class.getName(), next(success).getComponent().getClassName());
    }

    /**
     * Goes from the pet tab through the first newest pet to its purchase screen, waiting until the
     * purchase screen shows the pet's name. Both callers log in before building MainActivity.
     */
    static PetPurchaseActivity startPurchase(MainActivity main) {
        PetDetailActivity detail = openNewestPet(main);
        click(detail.findViewById(R.id.buy_pet));
        PetPurchaseActivity purchase = follow(detail, PetPurchaseActivity.class);
        waitUntil(() -> !text(purchase.getWindow().getDecorView(), R.id.pet_name).isEmpty());
        return purchase;
    }
}
