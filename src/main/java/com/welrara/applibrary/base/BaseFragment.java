/*
 * Gives fragments shared helpers: toasts, Glide image loading, slide transitions, a one-permission
 * request flow, a reusable loading dialog and a paged list. The host activity is stored in
 * onAttach and is the context for toasts, permission checks and the dialog. setRecycleView builds
 * a RecycleList. A BasePresenter bound to this fragment then pushes data and completion through
 * the package-private setRecycleList and recycleViewComplete. Results reach loadDataSuccess and
 * submitDataSuccess, and row taps reach recycleItemClick; all three are empty here for subclasses
 * to override.
 */
package com.welrara.applibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.LoadingDialog;

import java.util.List;

/**
 * Fragment 基类：与 BaseActivity 相同的提示、图片、转场动画、权限申请、加载框、
 * presenter 回调和分页列表。
 */
public class BaseFragment extends Fragment {

    /**
     * Request code that marks this class's own permission result in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 100;

    /**
     * Null before the fragment is attached, so showMessage and showLoadingDialog do nothing then.
     */
    protected Activity appContext;
    private LoadingDialog loadingDialog;
    /**
     * Listener of the request still waiting for the user's answer; only one is held, so a new
     * request replaces it.
     */
    private PermissionListener permissionListener;
    /**
     * Null until setRecycleView runs; until then the presenter's list calls are ignored.
     */
    private RecycleList recycleList;
    /**
     * 列表的头部视图，由页面自己加进它的列表
     */
    protected View headView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = getActivity();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so a dialog left showing by an unfinished request does
        // not stay on screen.
        dismissLoadingDialog();
        super.onDestroyView();
    }

    public void showMessage(String message) {
        if (appContext != null) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void displayImage(ImageView imageView, String url) {
        Glide.with(this).load(url).into(imageView);
    }

    public void displayImage(ImageView imageView, int resId) {
        Glide.with(this).load(resId).into(imageView);
    }

    /**
     * 宠物图片，加载前显示默认宠物图
     */
    public void displayImagePet(ImageView imageView, String url) {
        Glide.with(this).load(url).placeholder(R.drawable.pet_glide).into(imageView);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 1：打开新页面（从右侧进入）；2：返回（向右侧退出）
     */
    public void goToAnimation(int type) {
        if (type == 1) {
            // Type 1 slides in from the right; any other value, not only 2, plays the back
            // animation.
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else {
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * 已有权限时直接 accept，否则向用户申请，结果交给 accept 或 refuse
     */
    public void getPermission(String permission, PermissionListener listener) {
        // Already granted: answers at once without storing the listener.
        if (ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.accept(permission);
            return;
        }
        permissionListener = listener;
        requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes, answers with no pending listener, and the empty arrays
        // delivered when the request is interrupted.
        if (requestCode != REQUEST_PERMISSION || permissionListener == null || permissions.length == 0) {
            return;
        }
        // Cleared before the callback, so a listener that starts another request from accept or
        // refuse keeps its new listener.
        PermissionListener listener = permissionListener;
        permissionListener = null;
        // Only the first entry is read, matching the single permission requested in getPermission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.accept(permissions[0]);
        } else {
            listener.refuse(permissions[0]);
        }
    }

    public void showLoadingDialog() {
        if (appContext == null || appContext.isFinishing()) {
            return;
        }
        // Created once and reused; the isShowing check below keeps repeated calls from showing it
        // twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(appContext, "", R.drawable.loading_animation);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setRecycleView(BaseAdapter adapter, LRecyclerView recyclerView, BasePresenter presenter,
                               boolean pullRefresh, boolean loadMore) {
        setRecycleView(adapter, recyclerView, presenter, 1, pullRefresh, loadMore);
    }

    /**
     * 分页列表：下拉交给 presenter.recycleViewRefresh，上拉交给 recycleViewLoadMore，
     * 行点击交给 recycleItemClick；spanCount 大于 1 时为网格
     */
    public void setRecycleView(BaseAdapter adapter, LRecyclerView recyclerView, BasePresenter presenter,
                               int spanCount, boolean pullRefresh, boolean loadMore) {
        // Each call replaces the previous RecycleList; row taps are routed to this fragment's
        // recycleItemClick.
        recycleList = new RecycleList(adapter, recyclerView, presenter, pullRefresh, loadMore, spanCount, this::recycleItemClick);
    }

    /**
     * Called by BasePresenter; pageIndex decides whether more pages are offered.
     */
    void setRecycleList(List list, int pageIndex, boolean showNoData) {
        if (recycleList != null) {
            recycleList.setList(list, pageIndex, showNoData);
        }
    }

    void recycleViewComplete() {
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
