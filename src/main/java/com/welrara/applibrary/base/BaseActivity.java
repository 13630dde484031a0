/*
 * Base page that gives subclasses shared tools: title-bar setup, toasts, Glide image loading,
 * slide transitions, a lazily created loading dialog, a picture grid, runtime permission requests
 * and a paged list. The title methods look up views by id, so they work only after a layout
 * containing the title bar is set. Permission handling keeps a current listener and a previous
 * one, so a request that the system cancels because of an overlapping one can be replayed later.
 * loadDataSuccess, submitDataSuccess and recycleItemClick do nothing here until a page overrides
 * them.
 */
package com.welrara.applibrary.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.photopick.SelectModel;
import com.welrara.applibrary.base.photopick.intent.PhotoPickerIntent;
import com.welrara.applibrary.base.photopick.intent.PhotoPreviewIntent;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.GlideRoundTransform;
import com.welrara.applibrary.util.LoadingDialog;
import com.welrara.applibrary.util.RegexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面基类：标题栏（布局 title_bar）、提示、图片、转场动画、权限申请、加载框，
 * 以及 presenter 回调的 loadDataSuccess / submitDataSuccess 和分页列表。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request code for every permission request made here. Results with any other code run no
     * listener.
     */
    private static final int REQUEST_PERMISSION = 100;
    /**
     * 配图最多张数
     */
    private static final int MAX_POST_IMAGE = 9;

    /**
     * Set to this in onCreate, so it is null before that.
     */
    protected Activity appContext;
    private LoadingDialog loadingDialog;
    private PermissionListener permissionListener;
    /**
     * Holds the listener of the request that was pending when a newer one began. After a
     * cancellation, it holds the cancelled request's listener, which waits to be replayed.
     */
    private PermissionListener previousListener;
    /**
     * 申请中的权限；另一申请未答时系统取消本次申请，askAgain 记下，待那个申请答复后再申请
     */
    private String permission;
    private boolean askAgain;
    private RecycleList recycleList;
    /**
     * 已选的配图路径，页面在 onActivityResult 里换成选图（10）或预览（20）交回的结果
     */
    protected ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 最近一次 setPostImageLayout 的网格
     */
    protected GridLayout pictureLayout;
    /**
     * 已上传图片的地址，及页面带进来的原有图片
     */
    protected ArrayList<String> imagePathsHttps = new ArrayList<>();
    protected ArrayList<String> imageEdit = new ArrayList<>();
    /**
     * 列表的头部视图，由页面自己加进它的列表
     */
    protected View headView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        // Registered in the shared list here and removed in onDestroy, so the list tracks live
        // pages only.
        ActivityManager.activityList.add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.activityList.remove(this);
        // Dismissing here keeps the dialog's window from outliving the activity.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * 标题栏文字，返回键关闭页面
     */
    public void setTitleName(String name) {
        // setTitle also sets the activity's own title. The layout must contain title_name and
        // back, or the lookups return null.
        setTitle(name);
        ((TextView) findViewById(R.id.title_name)).setText(name);
        View back = findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> {
            finish();
            // Called right after finish so the closing uses the back slide.
            goToAnimation(2);
        });
    }

    /**
     * 标题栏文字，不显示返回键
     */
    public void setTitleNameNoBack(String name) {
        setTitle(name);
        ((TextView) findViewById(R.id.title_name)).setText(name);
        findViewById(R.id.back).setVisibility(View.GONE);
    }

    /**
     * 标题栏文字，返回键由页面自己处理
     */
    public void setTitleNameBack(String name) {
        setTitle(name);
        ((TextView) findViewById(R.id.title_name)).setText(name);
    }

    /**
     * 标题栏右侧文字，点击由页面自己处理（R.id.right_name）
     */
    public void setRightName(String name) {
        // The view is made visible here because it may be hidden in the layout; its click handler
        // stays the page's job.
        TextView right = findViewById(R.id.right_name);
        right.setText(name);
        right.setVisibility(View.VISIBLE);
    }

    public void showMessage(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    public void displayImage(ImageView imageView, String url) {
        Glide.with(this).load(url).into(imageView);
    }

    public void displayImage(ImageView imageView, int resId) {
        Glide.with(this).load(resId).into(imageView);
    }

    /**
     * 圆角图片，radius 为圆角的 dp
     */
    public void displayImage(int radius, ImageView imageView, String url) {
        Glide.with(this).load(url).transform(new GlideRoundTransform(this, radius)).into(imageView);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 1：打开新页面（从右侧进入）；2：返回（向右侧退出）
     */
    public void goToAnimation(int type) {
        // Any value other than 1 gets the back transition.
        if (type == 1) {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * 检查手机号，不合法时提示并返回 false
     */
    public boolean checkPhone(String phone) {
        // Null or empty is checked first, so only a non-empty number reaches the regex.
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号码！");
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            showMessage("请输入合法的手机号");
            return false;
        }
        return true;
    }

    public void setPostImageLayout(GridLayout layout, int columns) {
        // The cell edge is 168/750 of the screen width. On a 1080 px screen, 1080*168/750 gives
        // 241 px after integer division, and size/20 gives 12 px margins.
        setPostImageLayout(layout, getScreenWidth() * 168 / 750, columns);
    }

    /**
     * 配图网格：imagePaths 每张一格（点开预览，可删掉，requestCode 20），
     * 不足 MAX_POST_IMAGE 张时末尾一格添加（打开选图，requestCode 10）；size 为每格边长
     */
    public void setPostImageLayout(GridLayout layout, int size, int columns) {
        pictureLayout = layout;
        // The grid is rebuilt from scratch, so pages call this again after imagePaths changes.
        layout.removeAllViews();
        layout.setColumnCount(columns);
        // With 3 pictures there are 4 cells, the last one adding pictures; with 9 pictures there
        // are 9 cells and no add cell.
        int count = imagePaths.size() < MAX_POST_IMAGE ? imagePaths.size() + 1 : imagePaths.size();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 20, size / 20, size / 20, size / 20);
            // A final copy of i lets each click listener open the preview at its own picture.
            final int index = i;
            if (i < imagePaths.size()) {
                Glide.with(this).load(imagePaths.get(i)).into(imageView);
                imageView.setOnClickListener(v -> {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setPhotoPaths(imagePaths);
                    intent.setCurrentItem(index);
                    startActivityForResult(intent, 20);
                });
            } else {
                Glide.with(this).load(R.drawable.post_image_default).into(imageView);
                imageView.setOnClickListener(v -> {
                    PhotoPickerIntent intent = new PhotoPickerIntent(this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setMaxTotal(MAX_POST_IMAGE);
                    // The picker receives the current paths together with the cap of 9.
                    intent.setSelectedPaths(imagePaths);
                    startActivityForResult(intent, 10);
                });
            }
            layout.addView(imageView, params);
        }
    }

    /**
     * 已有权限时直接 accept，否则向用户申请，结果交给 accept 或 refuse
     */
    public void getPermission(String permission, PermissionListener listener) {
        // When the permission is already granted, accept runs at once, no listener is stored and
        // no result callback follows.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.accept(permission);
            return;
        }
        // The older pending listener is kept so it can still be answered if the system cancels
        // this newer request.
        previousListener = permissionListener;
        permissionListener = listener;
        this.permission = permission;
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays mean the request was interrupted. For example, if a camera request with
        // listener A is pending and a storage request with listener B follows, then
        // permissionListener is B and previousListener is A. If storage comes back empty, askAgain
        // is set, and the swap leaves A current and B saved until the camera answer arrives.
        if (requestCode == REQUEST_PERMISSION && permissions.length == 0) {
            askAgain = true;
            PermissionListener cancelled = permissionListener;
            permissionListener = previousListener;
            previousListener = cancelled;
            return;
        }
        // A result with another request code still runs the replay step below but reaches no
        // listener.
        PermissionListener listener = requestCode == REQUEST_PERMISSION ? permissionListener : null;
        if (requestCode == REQUEST_PERMISSION) {
            permissionListener = null;
        }
        if (askAgain) {
            askAgain = false;
            // Replays with the saved permission string, which belongs to the cancelled request,
            // and with its listener. Inside getPermission, previousListener is reset from
            // permissionListener, which is null at this point.
            getPermission(permission, previousListener);
        }
        if (listener == null) {
            return;
        }
        // An empty grantResults array counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.accept(permissions[0]);
        } else {
            listener.refuse(permissions[0]);
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Created once and reused on later calls.
            loadingDialog = new LoadingDialog(this, "", R.drawable.loading_animation);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The dialog is not shown on a finishing page, and is not shown twice.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setRecycleView(BaseAdapter adapter, LRecyclerView recyclerView, BasePresenter presenter) {
        // Defaults to no pull refresh, no load-more and a single column.
        setRecycleView(adapter, recyclerView, presenter, false, false, 1);
    }

    public void setRecycleView(BaseAdapter adapter, LRecyclerView recyclerView, BasePresenter presenter,
                               boolean pullRefresh, boolean loadMore) {
        setRecycleView(adapter, recyclerView, presenter, pullRefresh, loadMore, 1);
    }

    /**
     * 分页列表：下拉交给 presenter.recycleViewRefresh，上拉交给 recycleViewLoadMore，
     * 行点击交给 recycleItemClick；spanCount 大于 1 时为网格
     */
    public void setRecycleView(BaseAdapter adapter, LRecyclerView recyclerView, BasePresenter presenter,
                               boolean pullRefresh, boolean loadMore, int spanCount) {
        // Replaces any earlier list setup and routes row clicks to recycleItemClick.
        recycleList = new RecycleList(adapter, recyclerView, presenter, pullRefresh, loadMore, spanCount, this::recycleItemClick);
    }

    void setRecycleList(List list, int pageIndex, boolean showNoData) {
        // Does nothing until setRecycleView has been called.
        if (recycleList != null) {
            recycleList.setList(list, pageIndex, showNoData);
        }
    }

    void recycleViewComplete() {
        // Likewise does nothing before setRecycleView.
        if (recycleList != null) {
            recycleList.complete();
        }
    }

    /**
     * 列表行点击，object 为该行数据
     */
    public void recycleItemClick(View view, int position, Object object) {
    }

    /**
     * presenter 取到数据
     */
    public void loadDataSuccess(Object object) {
    }

    /**
     * presenter 提交成功
     */
    protected void submitDataSuccess(Object object) {
    }
}
