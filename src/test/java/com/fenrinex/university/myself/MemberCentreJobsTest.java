/*
 * Exercises the member centre's seller and buyer screens under Robolectric on a 360 by 640 dp
 * screen, against a fake server started fresh in setUp and stopped in tearDown. Each test enters
 * from the myself tab, through myselfTab or through sellerTab for a shop owner switched to seller
 * mode. It then chains screens with follow, or builds the started intent's activity with its own
 * controller when pause and resume must make that screen reload later. The static helpers find
 * list rows by text, send raw touches, answer the gallery and crop requests with written files,
 * read one text per row and confirm wheel dialogs. Results are checked on screen and, through
 * ApiClient, against the server's own data.
 */
package com.fenrinex.university.myself;

import static com.fenrinex.university.TestSupport.find;
import static com.fenrinex.university.TestSupport.tap;
import static com.fenrinex.university.TestSupport.text;
import static com.fenrinex.university.TestSupport.toTheEnd;
import static com.fenrinex.university.TestSupport.waitUntil;
import static com.fenrinex.university.myself.MyselfJobsTest.click;
import static com.fenrinex.university.myself.MyselfJobsTest.follow;
import static com.fenrinex.university.myself.MyselfJobsTest.laidOut;
import static com.fenrinex.university.myself.MyselfJobsTest.myselfTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenrinex.university.R;
import com.fenrinex.university.TestSupport;
import com.fenrinex.university.myself.buyer.FollowShopActivity;
import com.fenrinex.university.myself.buyer.MyCollectorActivity;
import com.fenrinex.university.myself.buyer.SwipeItemLayout;
import com.fenrinex.university.myself.seller.ChangeIntroductionActivity;
import com.fenrinex.university.myself.seller.ReleasedLiveActivity;
import com.fenrinex.university.myself.seller.ShopManageActivity;
import com.fenrinex.university.myself.seller.UploadPicturesActivity;
import com.fenrinex.university.pet.PetDetailActivity;
import com.welrara.applibrary.util.wheelview.WheelView;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.FakeServer;

/** The member centre's remaining jobs (collections and follows, shop, certification, goods, releasing), from the myself tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MemberCentreJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        SpUtil.put("isGuide", true);
        SpUtil.put("isFirst", true);
        SpUtil.put("hasShop", "");
        // Granted up front so the gallery, camera and file paths run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /**
     * Climbs from the view showing this text to its ancestor that is a direct child of a
     * RecyclerView, which is the list row. Returns null when the text is not found or no ancestor
     * sits in a RecyclerView.
     */
    static View row(View root, String text) {
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Down time and event time are both now; callers must send down, moves and up in that order to
     * make one gesture.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Meta state 0 means no modifier keys.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The user picks a photo in the gallery and crops it: the two results the screen waits for. */
    static void pickAndCrop(Activity a, String name) throws IOException {
        // Writes a few bytes to the cache directory as the photo the gallery returns.
        File photo = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        // The screen must already have asked for the gallery; the first queued for-result start is
        // that pick request.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answering the pick makes the screen start the crop request, which is read next.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // The crop target comes from the screen's own EXTRA_OUTPUT. The cropped bytes differ from
        // the picked ones, so a test can tell which file reached the server.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 4, 5});
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
    }

    /** A shop owner's myself tab, switched to the seller side. */
    static MySelfFragment sellerTab(String phone) {
        MySelfFragment tab = myselfTab(phone);
        tap(tab.getView().findViewById(R.id.switch_seller));
        // Seller mode counts as reached once the seller layout is visible, since the switch may
        // wait on the server.
        waitUntil(() -> tab.getView().findViewById(R.id.seller_layout).getVisibility() == View.VISIBLE);
        return tab;
    }

    /**
     * As owner of the shop 萌宠之家, the test changes the logo by pick and crop, renames the shop in a
     * dialog and edits the introduction, checking each change on screen or against the server.
     */
    @Test
    public void shopChangesLogoNameAndIntroduction() throws Exception {
        MySelfFragment tab = sellerTab("13800000001");
        click(tab.getView().findViewById(R.id.edit_info_layout));
        ShopInfoActivity info = follow(tab.getActivity(), ShopInfoActivity.class);
        waitUntil(() -> "萌宠之家".equals(text(info, R.id.shop_name)));

        click(info, R.id.logo_layout);
        pickAndCrop(info, "logo-picked.jpg");
        waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        MyselfApi api = ApiClient.create(MyselfApi.class);
        // the server keeps the cropped logo and serves it at the URL it answered
        String logo = api.getMemberSellerData().toBlocking().first().getLogoImage();
        // Downloads the logo from the URL the server returned; the check fails if the uncropped
        // file was uploaded instead.
        byte[] served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(logo).build()).execute().body().bytes();
        // The URL is used as the failure message.
        assertTrue(logo, java.util.Arrays.equals(new byte[]{(byte) 0xff, (byte) 0xd8, 4, 5}, served));

        click(info, R.id.shop_name_layout);
        // The rename dialog is the latest one shown; its edit field is found by the current name
        // it holds.
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), "萌宠之家")).setText("萌宠新家");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "萌宠新家".equals(text(info, R.id.shop_name)));

        click(info, R.id.introduction_layout);
        ChangeIntroductionActivity change = follow(info, ChangeIntroductionActivity.class);
        // Confirming an unchanged introduction is refused with a toast.
        click(change, R.id.confirm);
        assertEquals("请修改店铺简介后提交", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.introduction)).setText("新店开张");
        click(change, R.id.confirm);
        waitUntil(() -> "修改店铺简介成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新店开张", api.getMemberSellerData().toBlocking().first().getBriefIntro());
    }

    /**
     * Sets the text directly, which fires the field's text watchers but sends no key events.
     */
    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * A member without a shop taps switch_seller and lands on the certification state screen. A
     * personal certification with an address and ID photo moves the state from not certified to
     * under review. After FakeServer.audit with 4 it shows certified, and the details screen
     * repeats the submitted data. A merchant submission posted through the API then shows the
     * merchant-review tip.
     */
    @Test
    public void certificationIsSubmittedWithPhotoAndAddressThenShown() throws Exception {
        MySelfFragment tab = myselfTab("13900000000");
        tap(tab.getView().findViewById(R.id.switch_seller));
        // Built with its own controller so pause and resume can make the screen fetch its state
        // again later.
        ActivityController<AuthenticationActivity> controller = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup();
        AuthenticationActivity state = controller.get();
        waitUntil(() -> "未认证".equals(text(state, R.id.state)));
        click(state, R.id.person_layout);
        AuthenticationAddActivity add = follow(state, AuthenticationAddActivity.class);
        type(add, R.id.ev_shop, "小宠迷的店");
        type(add, R.id.ev_name, "王小明");
        type(add, R.id.ev_id_num, "110101199001011234");
        type(add, R.id.ev_phone, "13900000000");
        tap(add.findViewById(R.id.address_layout));
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) wheels.findViewById(R.id.wv_address_province)).setCurrentItem(3);
        ((WheelView) wheels.findViewById(R.id.wv_address_city)).setCurrentItem(1);
        // Province index 3 and city index 1 give the address checked below.
        click(wheels.findViewById(R.id.btn_myinfo_sure));
        assertEquals("广东省 深圳市 南山区", text(add, R.id.tv_address));
        type(add, R.id.ev_address_detail, "科技园1号");
        type(add, R.id.ev_bank, "招商银行");
        type(add, R.id.ev_bank_card, "6225880000000000");
        click(add, R.id.confirm);
        // Every text field is filled, yet confirm is refused until the ID-card photo is added.
        assertEquals("请上传手持身份证照片", ShadowToast.getTextOfLatestToast());
        assertFalse(add.findViewById(R.id.image_license).isShown());
        tap(add.findViewById(R.id.image_id_card));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        pickAndCrop(add, "id-card.jpg");
        // The delete mark on the ID tile appears only once the photo is in place.
        waitUntil(() -> add.findViewById(R.id.delete_image_id).getVisibility() == View.VISIBLE);
        click(add, R.id.confirm);
        waitUntil(add::isFinishing);
        assertEquals("您的实名认证已提交审核!", ShadowToast.getTextOfLatestToast());
        // Relies on the state screen fetching its state again when it resumes.
        controller.pause().resume();
        waitUntil(() -> "审核中".equals(text(state, R.id.state)));

        // Sets the server's record for this member to audit value 4.
        FakeServer.audit("13900000000", 4);
        controller.pause().resume();
        waitUntil(() -> "实名认证".equals(text(state, R.id.state)));
        click(state, R.id.see_authentication);
        AuthenticationSeeActivity see = follow(state, AuthenticationSeeActivity.class);
        waitUntil(() -> "王小明".equals(text(see, R.id.tv_name)));
        assertEquals("110101199001011234", text(see, R.id.tv_id_num));
        assertEquals("广东省 深圳市 南山区", text(see, R.id.tv_address));
        assertEquals("实名认证", text(see, R.id.tv_method));

        // a merchant submission waits in the merchant review
        com.welrara.applibrary.domain.myself.AuthenticationParam merchant = new com.welrara.applibrary.domain.myself.AuthenticationParam();
        // Method 2 is the merchant submission; the other fields of the parameter stay unset.
        merchant.setCertifyMethod(2);
        ApiClient.create(MyselfApi.class).addCertification(merchant).toBlocking().first();
        controller.pause().resume();
        waitUntil(() -> "您的商家认证审核中".equals(text(state, R.id.tip)));
    }

    /** The texts of one view in each list row, top to bottom. */
    static java.util.List<String> column(Activity a, int id) {
        laidOut(a);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) out.add(((android.widget.TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * As a shop owner, the first page holds 10 goods and scrolling to the end brings 12. Each sort
     * restarts at page one, and a second click on it reverses the order. The cat filter leaves two
     * goods: one is deleted, the other relisted, which uses one of three free relists and stamps
     * today. Editing its price shows in the list.
     */
    @Test
    public void shopGoodsSortFilterDeleteRelistAndEdit() {
        MySelfFragment tab = sellerTab("13800000001");
        click(tab.getView().findViewById(R.id.shop_manage_layout));
        ActivityController<ShopManageActivity> controller = Robolectric.buildActivity(ShopManageActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup();
        ShopManageActivity manage = controller.get();
        waitUntil(() -> column(manage, R.id.price).size() == 10);
        toTheEnd(manage.findViewById(R.id.recycler_view));
        waitUntil(() -> column(manage, R.id.price).size() == 12);
        // a sort starts again from the first page
        click(manage, R.id.price);
        // Ten rows again shows the sort replaced the twelve rather than appending to them.
        waitUntil(() -> column(manage, R.id.price).size() == 10 && column(manage, R.id.price).get(0).equals("￥5410"));
        // A second click on the same sort reverses it, moving ￥890 to the top.
        click(manage, R.id.price);
        waitUntil(() -> column(manage, R.id.price).get(0).equals("￥890"));
        click(manage, R.id.newest);
        waitUntil(() -> column(manage, R.id.price).get(0).equals("￥1830"));
        click(manage, R.id.newest);
        waitUntil(() -> column(manage, R.id.price).get(0).equals("￥890"));

        click(manage, R.id.category);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Ticks the cat entry through the click view in the row holding that label.
        tap(((View) find(types, "猫咪").getParent()).findViewById(R.id.click));
        click(types.findViewById(R.id.confirm));
        waitUntil(() -> column(manage, R.id.name).equals(java.util.Arrays.asList("英短蓝猫", "海豹双色布偶")));

        // Each row action is found by first finding its row through the item's name.
        click(row(laidOut(manage), "海豹双色布偶").findViewById(R.id.delete_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitUntil(() -> column(manage, R.id.name).equals(java.util.Collections.singletonList("英短蓝猫")));

        click(row(laidOut(manage), "英短蓝猫").findViewById(R.id.reload_layout));
        // Waits for this dialog's own text so an earlier dialog is not confirmed by mistake.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还可以免费顶贴3次!，是否顶贴？") != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Today in the default time zone; the relisted row's time must start with it.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        waitUntil(() -> column(manage, R.id.time).get(0).startsWith(today));
        // Three free relists before, so two are left after one.
        assertEquals(2, ApiClient.create(PetApi.class).canReload().toBlocking().first().getFreeRefreshNum());

        click(row(laidOut(manage), "英短蓝猫").findViewById(R.id.edit_layout));
        ReleasedLiveActivity edit = follow(manage, ReleasedLiveActivity.class);
        // the pet and the freight prices come in separate answers
        waitUntil(() -> "2750".equals(text(edit, R.id.et_price))
                && !text(edit, R.id.tv_freight_self).isEmpty());
        // only the third level's name comes with the pet; the first two follow from its key
        assertEquals("猫咪 英短 英短蓝猫", text(edit, R.id.tv_category));
        type(edit, R.id.et_price, "2600");
        click(edit, R.id.confirm);
        waitUntil(edit::isFinishing);
        // Makes the list reload after the edit screen has finished.
        controller.pause().resume();
        waitUntil(() -> column(manage, R.id.price).equals(java.util.Collections.singletonList("￥2600")));
    }

    /**
     * A buyer favourites four pets and two shops through the API. In collections, the test opens a
     * sold favourite, deletes one selected item and then all the rest. In follows, a left swipe
     * opens one row's delete action and unfollows only that shop.
     */
    @Test
    public void collectionsSelectAndDeleteAndFollowsSwipeToUnfollow() {
        MySelfFragment tab = myselfTab("13900000000");
        PetApi api = ApiClient.create(PetApi.class);
        for (String id : new String[]{"15", "16", "19", "34"}) api.favoritePet(id).toBlocking().first();
        api.favoriteShop("101").toBlocking().first();
        api.favoriteShop("103").toBlocking().first();

        click(tab.getView().findViewById(R.id.collector));
        MyCollectorActivity collector = follow(tab.getActivity(), MyCollectorActivity.class);
        waitUntil(() -> find(laidOut(collector), "海豹双色布偶") != null);
        assertEquals("4950.00", text(row(laidOut(collector), "金毛寻回犬"), R.id.price));
        // a favourite sold since: its page says so, and the shop's other pets on sale show no sold mark
        tap(row(laidOut(collector), "中华田园橘猫").findViewById(R.id.parent_layout));
        PetDetailActivity sold = follow(collector, PetDetailActivity.class);
        waitUntil(() -> "已售出".equals(text(sold, R.id.buy_pet)));
        GridLayout like = sold.findViewById(R.id.grid_like);
        // A non-empty grid ensures the loop below checks at least one pet.
        assertTrue(like.getChildCount() > 0);
        for (int i = 0; i < like.getChildCount(); i++) {
            assertEquals(View.GONE, like.getChildAt(i).findViewById(R.id.bg_state).getVisibility());
        }
        // right_name switches the list into selection mode.
        tap(collector.findViewById(R.id.right_name));
        tap(row(laidOut(collector), "金毛寻回犬").findViewById(R.id.check_click));
        TextView price = row(collector.getWindow().getDecorView(), "金毛寻回犬").findViewById(R.id.price);
        // In selection mode the price must still fit in its view's width.
        assertTrue(price.getWidth() >= price.getPaint().measureText(price.getText().toString()));
        tap(collector.findViewById(R.id.cancel));
        waitUntil(() -> find(laidOut(collector), "金毛寻回犬") == null);
        assertTrue(find(laidOut(collector), "玩具贵宾") != null);
        // Select all, then cancel, removes every remaining item.
        click(collector, R.id.rl_all_select);
        tap(collector.findViewById(R.id.cancel));
        waitUntil(() -> find(laidOut(collector), "海豹双色布偶") == null);
        assertNull(find(laidOut(collector), "玩具贵宾"));

        click(tab.getView().findViewById(R.id.follow));
        FollowShopActivity follows = follow(tab.getActivity(), FollowShopActivity.class);
        waitUntil(() -> find(laidOut(follows), "喵星球") != null);
        RecyclerView list = follows.findViewById(R.id.recycler_view);
        SwipeItemLayout shop = (SwipeItemLayout) row(laidOut(follows), "萌宠之家");
        // Vertical centre of the row in the list's coordinates, since the events go to the list.
        float y = shop.getTop() + shop.getHeight() / 2f;
        // Moves from x 1000 to 200 in two steps, a left drag of 800 px, which the isOpen check
        // requires to open the row.
        touch(list, MotionEvent.ACTION_DOWN, 1000, y);
        touch(list, MotionEvent.ACTION_MOVE, 700, y);
        touch(list, MotionEvent.ACTION_MOVE, 200, y);
        touch(list, MotionEvent.ACTION_UP, 200, y);
        assertTrue(shop.isOpen());
        click(shop.findViewById(R.id.delete));
        waitUntil(() -> find(laidOut(follows), "萌宠之家") == null);
        assertTrue(find(laidOut(follows), "喵星球") != null);
    }

    /** Opens one of the release form's wheel dialogs, turns the wheel to the index and confirms. */
    static void wheel(Activity a, int field, int index) {
        // The click must show the dialog synchronously, since the latest dialog is read right
        // after.
        click(a, field);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView) d.findViewById(R.id.wheel)).setCurrentItem(index);
        click(d.findViewById(R.id.confirm));
    }

    /**
     * As a shop owner, the test releases a pet: it reads the release limits, picks category,
     * birthday and four wheels, and is refused until photos are added. It uploads four photos and
     * a video in the upload screen, hands that result back, and sees the pet first both in the
     * shop list and in the server's newest-first list.
     */
    @Test
    public void releasingAPetWithPhotosVideoAndWheelsListsIt() throws Exception {
        MySelfFragment tab = sellerTab("13800000001");
        click(tab.getView().findViewById(R.id.shop_manage_layout));
        ActivityController<ShopManageActivity> controller = Robolectric.buildActivity(ShopManageActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup();
        ShopManageActivity manage = controller.get();
        click(manage, R.id.pet_release);
        ReleasedLiveActivity release = follow(manage, ReleasedLiveActivity.class);
        // Three separate loads must finish: the remaining release count, the freight prices and
        // the infoList field, read by reflection.
        waitUntil(() -> "你还可以发布18条商品信息".equals(text(release, R.id.add_data))
                && "50".equals(text(release, R.id.tv_freight_city))
                && ReflectionHelpers.getField(release, "infoList") != null);
        click(release, R.id.transaction_reminder);
        assertEquals("30", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_8)).getText().toString());
        // Taps the dialog's parent view to leave the reminder.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.parent));

        click(release, R.id.category);
        // Confirming the category popup untouched takes the first entry at each level.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm));
        assertEquals("狗狗 小型犬 博美", text(release, R.id.tv_category));
        // every breed has its third level
        click(release, R.id.category);
        // Index 1 on the first and second wheels gives the category checked below.
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView) types.findViewById(R.id.year)).setCurrentItem(1);
        ((com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView) types.findViewById(R.id.month)).setCurrentItem(1);
        click(types.findViewById(R.id.confirm));
        assertEquals("猫咪 布偶 海豹双色布偶", text(release, R.id.tv_category));
        click(release, R.id.birthday);
        // The birthday picker is a fragment tagged year_month_day; its default date is confirmed.
        android.support.v4.app.Fragment picker = release.getSupportFragmentManager().findFragmentByTag("year_month_day");
        click(find(picker.getView(), "确定"));
        wheel(release, R.id.sex, 1);
        wheel(release, R.id.grade, 1);
        wheel(release, R.id.vaccine, 2);
        wheel(release, R.id.parasite, 1);
        assertEquals("2针", text(release, R.id.tv_vaccine));
        type(release, R.id.et_price, "1500");
        // All fields are filled but there are no photos yet, so confirm is refused.
        click(release, R.id.confirm);
        assertEquals("请上传宠物图片！", ShadowToast.getTextOfLatestToast());

        click(release, R.id.to_upload);
        // The upload screen is started for a result, and its intent is kept to return that result
        // by hand later.
        Intent toUpload = shadowOf(release).getNextStartedActivityForResult().intent;
        UploadPicturesActivity upload = Robolectric.buildActivity(UploadPicturesActivity.class, toUpload).setup().get();
        android.widget.GridLayout grid = upload.findViewById(R.id.image_layout);
        // After the pick for tile i, the grid holds i+2 tiles capped at 4, and tile i shows its
        // delete mark. For example, i=0 gives 2 tiles, i=2 gives 4, and i=3 still gives 4, with
        // all four photos in place.
        for (int i = 0; i < 4; i++) {
            final int tiles = i + 2;
            click(grid.getChildAt(i));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
            pickAndCrop(upload, "pet" + i + ".jpg");
            waitUntil(() -> grid.getChildCount() == Math.min(tiles, 4)
                    && grid.getChildAt(tiles - 2).findViewById(R.id.delete_image).getVisibility() == View.VISIBLE);
        }
        click(upload, R.id.video_view);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        // The album button starts a chooser; it is answered with a content Uri whose stream the
        // resolver shadow serves.
        Intent chooser = shadowOf(upload).getNextStartedActivityForResult().intent;
        Uri video = Uri.parse("content://media/external/video/media/7");
        // A few bytes served as the video's content.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(video,
                () -> new java.io.ByteArrayInputStream(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(video));
        waitUntil(() -> "视频上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        click(upload, R.id.confirm);
        assertTrue(upload.isFinishing());
        Intent picked = shadowOf(upload).getResultIntent();
        // imagePath joins the four photo paths with semicolons.
        assertEquals(4, picked.getStringExtra("imagePath").split(";").length);
        // Passes the upload screen's result code and intent to the release screen by hand.
        shadowOf(release).receiveResult(toUpload, shadowOf(upload).getResultCode(), picked);

        click(release, R.id.confirm);
        waitUntil(release::isFinishing);
        assertEquals("上传宠物成功，等待审核！", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        // After the reload, the new pet is first in the shop list at its entered price.
        waitUntil(() -> column(manage, R.id.name).get(0).equals("海豹双色布偶") && column(manage, R.id.price).get(0).equals("￥1500"));
        java.util.Map<String, String> query = new java.util.HashMap<>();
        // Sorted by upTime, newest first, so the new listing is entry 0.
        query.put("sort", "-upTime");
        com.welrara.applibrary.domain.pet.PetListTo listed = ApiClient.create(PetApi.class).getGoodList(query).toBlocking().first().get(0);
        assertEquals("海豹双色布偶", listed.getCommodityCategoryName());
        assertEquals("1500.00", listed.getPrice());
    }
}
