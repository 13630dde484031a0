/*
 * Shows one course's detail page and routes the user to playback, purchase, login or WeChat
 * sharing. onCreate reads the intent extras and asks the presenter for the course detail and, only
 * when a stored token exists, for a share URL. loadDataSuccess receives the detail model, stores
 * it in mode and builds every section from it: price badge, attachment grid, lesson list,
 * related-course list, cover image and buy bar. submitDataSuccess keeps the share URL that the
 * WeChat messages link to. onViewClicked switches among three tabs tracked by pageIndex and starts
 * the other screens. onRestart repeats the fetches.
 */
package com.fenrinex.university.play;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemImageBinding;
import com.fenrinex.university.login.LoginActivity;
import com.fenrinex.university.order.OrderActivity;
import com.fenrinex.university.play.adapter.CourseClassAdapter;
import com.fenrinex.university.play.adapter.CourseWithAdapter;
import com.fenrinex.university.play.presenter.PolyvPlayerPresenter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.base.view.RecycleViewHeadView;
import com.welrara.applibrary.domain.main.CourseToDetailTo;
import com.welrara.applibrary.util.Event;
import com.welrara.applibrary.util.PingFangTextView;
import com.welrara.applibrary.util.StatueBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PolyvPlayerActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.share)
    View share;
    @BindView(R.id.cover_image)
    ImageView coverImage;
    /**
     * Course detail model set by loadDataSuccess; it stays null until then, and the play button
     * checks for that.
     */
    private CourseToDetailTo mode;
    private String courseId;

    @BindView(R.id.course_list_tv)
    TextView courseList;
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.teacher_des_tv)
    TextView teacherDes;
    @BindView(R.id.course_list)
    LinearLayout courseListLayout;
    @BindView(R.id.course_with_tv)
    TextView course_With;
    @BindView(R.id.view_times)
    TextView viewTimes;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.course_des)
    TextView courseDes;
    /**
     * Selected tab: 1 shows the attachment grid, 2 the lesson list and 3 the related courses; it
     * starts at 1, matching the grid shown first.
     */
    private int pageIndex = 1;
    @BindView(R.id.grid_layout)
    LinearLayout grid;
    @BindView(R.id.watch_price)
    TextView watchPrice;
    @BindView(R.id.tv_watch)
    RelativeLayout watch;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.recycler_view_with)
    LRecyclerView recyclerViewWith;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.money)
    PingFangTextView money;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.free)
    RTextView free;
    private CourseClassAdapter adapter;
    private CourseWithAdapter adapterWith;
    /**
     * Position in mode's lesson list that the play button opens; it is set by a lesson tap or by
     * matching courseItemId when the data loads.
     */
    private int index = 0;
    private int learnProgress;
    private String courseItemId;
    private String vid;
    private PolyvPlayerPresenter presenter;
    /**
     * Page link placed in shared WeChat messages, set from submitDataSuccess.
     */
    private String url;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polyv_activity_player);
        ButterKnife.bind(this);
        presenter = new PolyvPlayerPresenter(this);
        // courseId keys every presenter request here and in onRestart, so it must arrive in the
        // launching intent.
        courseId = getIntent().getStringExtra("courseId");
        presenter.getCourseDetail(courseId);
        // The share URL is only requested for a signed-in user, judged by a non-empty stored
        // token.
        if (!TextUtils.isEmpty(SpUtil.getString("Token"))) {
            presenter.getShareUrl(courseId);
        }
        // Registers for the Event posts handled by screenSwitch; onDestroy removes this
        // registration.
        EventBus.getDefault().register(this);
        StatueBarUtil.setStatueBarColor(getWindow(), "#000000");
        StatueBarUtil.setStatueBarTextWhite(getWindow());
        // These extras pick the starting lesson and are forwarded unchanged to the player when
        // play is pressed.
        vid = getIntent().getStringExtra("value");
        courseItemId = getIntent().getStringExtra("courseItemId");
        learnProgress = getIntent().getIntExtra("learnProgress", 0);
    }

    @Override
    protected void submitDataSuccess(Object data) {
        // The data is cast straight to String, so whatever arrives here must be the share URL
        // text.
        url = (String) data;
    }

    /**
     * Fills the description grid with one item_image view per attachment, in place of what it held.
     */
    public void setGoodsLayout() {
        // Clearing first stops the grid from stacking duplicate images when loadDataSuccess runs
        // again after onRestart.
        grid.removeAllViews();
        for (int i = 0; i < mode.getAttachments().size(); i++) {
            View view = View.inflate(this, R.layout.item_image, null);
            // Binds the inflated row so its image view can be filled through displayImage with the
            // attachment's file URL.
            ItemImageBinding binding = DataBindingUtil.bind(view);
            displayImage(binding.image, mode.getAttachments().get(i).getFileUrl());
            grid.addView(view);
        }
    }

    /**
     * Builds the lesson list from mode's course items; it rebuilds its adapters from scratch on
     * every data load.
     */
    private void setList() {
        adapter = new CourseClassAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshHeader(new RecycleViewHeadView(appContext));
        LRecyclerViewAdapter adapter1 = new LRecyclerViewAdapter(adapter);
        //设置头部
        if (headView != null) {
            adapter1.addHeaderView(headView);
        }
        recyclerView.setAdapter(adapter1);
        recyclerView.setPullRefreshEnabled(false);
        // Hands the adapter the model's lesson list and refreshes, since the data is already
        // loaded when this runs.
        adapter.setList(mode.getCourseItemDtos());
        adapter.notifyDataSetChanged();
        recyclerView.setNestedScrollingEnabled(false);
        // Pull-to-refresh and load-more are both off because the whole list comes in one detail
        // response.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
        // Tapping a lesson only records its position for the play button and shows that lesson's
        // cover; playback waits for the play click.
        adapter1.setOnItemClickListener((view, position) -> {
            index = position;
            Glide.with(PolyvPlayerActivity.this)
                    .load(mode.getCourseItemDtos().get(position).getCoverImage())
                    .into(coverImage);
        });
    }

    /**
     * Builds the related-courses list the same way as setList, from mode's related items.
     */
    private void setWithList() {
        adapterWith = new CourseWithAdapter(this);
        recyclerViewWith.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewWith.setRefreshHeader(new RecycleViewHeadView(this));
        LRecyclerViewAdapter adapter1 = new LRecyclerViewAdapter(adapterWith);
        //设置头部
        if (headView != null) {
            adapter1.addHeaderView(headView);
        }
        recyclerViewWith.setAdapter(adapter1);
        recyclerViewWith.setPullRefreshEnabled(false);
        adapterWith.setList(mode.getRelatedCourseItems());
        adapterWith.notifyDataSetChanged();
        recyclerViewWith.setNestedScrollingEnabled(false);
        recyclerViewWith.setLoadMoreEnabled(false);
        recyclerViewWith.setLoadingMoreProgressStyle(22);
        recyclerViewWith.setFooterViewColor(R.color.appColor, R.color.appColor, R.color.transparent);
        // Opens another copy of this screen for the tapped related course; only courseId is
        // passed, so the new page uses its first lesson's cover.
        adapter1.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(PolyvPlayerActivity.this, PolyvPlayerActivity.class);
            intent.putExtra("courseId", mode.getRelatedCourseItems().get(position).getCourseId());
            startActivity(intent);
            goToAnimation(1);
        });
    }

    /**
     * Reacts only to events of type shareResult and shows the text they carry.
     */
    @Subscribe
    public void screenSwitch(Event event) {
        if ("shareResult".equals(event.getType())) {
            showMessage(event.getNews());
        }
    }

    @Override
    public void loadDataSuccess(Object data) {
        mode = (CourseToDetailTo) data;
        if ("0".equals(mode.getPrice())) {
            free.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);
        } else {
            money.setText(mode.getPrice() + "宠币");
            priceLayout.setVisibility(View.VISIBLE);
            free.setVisibility(View.GONE);
            // The struck-through line price appears only when the course is in a platform
            // promotion.
            if (!mode.isJoinPlatformPromotion()) {
                originalPrice.setVisibility(View.GONE);
            } else {
                originalPrice.setText(mode.getLinePrice() + "宠币");
                originalPrice.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag with strike-through plus anti-alias.
                originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            }
        }
        setGoodsLayout();
        setList();
        setWithList();
        // Courses with several lessons show the lesson tab and may start on the lesson named by
        // courseItemId. The loop has no break, so if several items match, the last one sets index
        // and the cover. If none match, index keeps its value and no cover is loaded here.
        if (mode.isMulti()) {
            courseListLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(courseItemId)) {
                for (int i = 0; i < mode.getCourseItemDtos().size(); i++) {
                    if (courseItemId.equals(mode.getCourseItemDtos().get(i).getCourseItemId())) {
                        index = i;
                        Glide.with(this)
                                .load(mode.getCourseItemDtos().get(index).getCoverImage())
                                .placeholder(R.mipmap.course_glide)
                                .into(coverImage);
                    }
                }
            } else {
                Glide.with(this)
                        .load(mode.getCourseItemDtos().get(0).getCoverImage())
                        .placeholder(R.mipmap.course_glide)
                        .into(coverImage);
            }
        } else {
            // Single-lesson courses always use item 0 and hide the lesson-list tab.
            Glide.with(this)
                    .load(mode.getCourseItemDtos().get(0).getCoverImage())
                    .placeholder(R.mipmap.course_glide)
                    .into(coverImage);
            courseListLayout.setVisibility(View.GONE);
        }
        if ("0".equals(mode.getPrice())) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            // For a course already bought, the buy area is greyed, made unclickable, relabelled
            // and stripped of its icons.
            if (mode.isHasBought()) {
                watch.setBackgroundColor(Color.parseColor("#dcdcdc"));
                watch.setClickable(false);
                watchPrice.setText("已购买");
                watchPrice.setCompoundDrawables(null, null, null, null);
            } else {
                watchPrice.setText(mode.getPrice() + "宠币观看");
            }
        }

        courseName.setText(mode.getCourseName());
        courseDes.setText(mode.getDescription());
        // Appending an empty string turns the view count into text for setText.
        viewTimes.setText(mode.getPageViews() + "");
        type.setText(mode.getCourseCategoryName());
    }

    /**
     * Handles every click on the page. Tab clicks restyle the headers and show only the matching
     * section. Play, buy and share start other screens.
     */
    @OnClick({R.id.back, R.id.tv_share, R.id.tv_watch, R.id.play, R.id.teacher_des, R.id.course_list, R.id.course_with,R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.teacher_des:
                // Re-tapping the current tab does nothing: the highlight colour, underline view
                // and visible section are only changed on a real switch.
                if (pageIndex != 1) {
                    teacherDes.setTextColor(Color.parseColor("#E88765"));
                    courseList.setTextColor(Color.parseColor("#494949"));
                    course_With.setTextColor(Color.parseColor("#494949"));
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    pageIndex = 1;
                    grid.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewWith.setVisibility(View.GONE);
                }
                break;
            case R.id.course_list:
                if (pageIndex != 2) {
                    teacherDes.setTextColor(Color.parseColor("#494949"));
                    courseList.setTextColor(Color.parseColor("#E88765"));
                    course_With.setTextColor(Color.parseColor("#494949"));
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);
                    pageIndex = 2;
                    recyclerView.setVisibility(View.VISIBLE);
                    grid.setVisibility(View.GONE);
                    recyclerViewWith.setVisibility(View.GONE);
                }
                break;
            case R.id.course_with:
                if (pageIndex != 3) {
                    teacherDes.setTextColor(Color.parseColor("#494949"));
                    courseList.setTextColor(Color.parseColor("#494949"));
                    course_With.setTextColor(Color.parseColor("#E88765"));
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    pageIndex = 3;
                    recyclerViewWith.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    grid.setVisibility(View.GONE);
                }
                break;
            case R.id.play:
                // Before the detail loads there is no lesson list, so play is ignored.
                if (mode == null) {
                    break;
                }
                // Playback needs a positive max-times value on the selected lesson; otherwise a
                // purchase prompt message is shown.
                if (mode.getCourseItemDtos().get(index).getMaxTimes() > 0) {
                    // Records the view of this lesson with the presenter, then opens the portrait
                    // player on its video id. The player also gets the whole model, the starting
                    // lesson, the progress and the selected index.
                    presenter.courseBrowse(mode.getCourseItemDtos().get(index).getCourseItemId());
                    Intent intent = PolyvPlayerCourseActivity.newIntent(this, PolyvPlayerCourseActivity.PlayMode.portrait, mode.getCourseItemDtos().get(index).getVideoId());
                    intent.putExtra("mode", mode);
                    intent.putExtra("courseItemId", courseItemId);
                    intent.putExtra("learnProgress", learnProgress);
                    intent.putExtra("index", index);
                    startActivity(intent);
                    goToAnimation(1);
                } else {
                    showMessage("请先购买该课程！");
                }
                break;
            case R.id.tv_watch:
                // Buying needs a stored token: without one the login screen opens, otherwise the
                // order screen gets the current model.
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    startActivity(new Intent(appContext, LoginActivity.class));
                    goToAnimation(1);
                } else {
                    Intent intent = new Intent(PolyvPlayerActivity.this, OrderActivity.class);
                    intent.putExtra("mode", mode);
                    startActivity(intent);
                    goToAnimation(1);
                }
                break;
            case R.id.tv_share:
            case R.id.share:
                // Sharing also needs a token, the same check the share-URL fetch uses, so url has
                // been requested before the dialog appears.
                if (TextUtils.isEmpty(SpUtil.getString("Token"))) {
                    startActivity(new Intent(appContext, LoginActivity.class));
                    goToAnimation(1);
                } else {
                    shareDialog();
                }
                break;
        }
    }

    /**
     * Shows the share dialog. Tapping its background closes it. Each WeChat option sends the
     * message, reports the share to the presenter with agentRecord and then closes the dialog.
     */
    private void shareDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_master_share);
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.parent).setOnClickListener(v -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.moment_layout).setOnClickListener(v -> {
            momentShare();
            presenter.agentRecord(courseId);
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.wechat_layout).setOnClickListener(v -> {
            wChatShare();
            presenter.agentRecord(courseId);
            dialogBuilder.dismiss();
        });
    }

    /**
     * Sends the course page to a WeChat chat. The cover image is loaded as a bitmap first, and the
     * request goes out only inside onResourceReady. If the image never loads, nothing is sent.
     */
    public void wChatShare() {
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        if (!api.isWXAppInstalled()) {
            showMessage("您还没有安装微信");
        } else {
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            // The message links to the share URL that submitDataSuccess stored; the course name
            // serves as both title and description.
            wxWebpageObject.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);//这里使用的是网页形式，当然还有其他形式，可以看看区别
            msg.title = mode.getCourseName();
            msg.description = mode.getCourseName();
            Glide.with(this)
                    .asBitmap()
                    .load(mode.getCoverImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            msg.setThumbImage(bitmap);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // The session scene sends the message to a chat.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);
                        }
                    });
        }
    }

    /**
     * Same steps as wChatShare, except the request targets the Moments timeline scene.
     */
    public void momentShare() {
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        if (!api.isWXAppInstalled()) {
            showMessage("您还没有安装微信");
        } else {
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
            msg.title = mode.getCourseName();
            msg.description = mode.getCourseName();
            Glide.with(this)
                    .asBitmap()
                    .load(mode.getCoverImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            msg.setThumbImage(bitmap);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            api.sendReq(req);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed page no longer receives share
        // events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloads the detail, and the share URL once signed in, whenever the user comes back.
     * Returning from login or an order screen then refreshes the price, the bought state and the
     * sharing link.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.getCourseDetail(courseId);
        if (!TextUtils.isEmpty(SpUtil.getString("Token"))) {
            presenter.getShareUrl(courseId);
        }
    }
}
