/*
 * Links a request to the page bound through initContext: it shows or hides the loading dialog,
 * shows toasts, hands fetched and submitted results back, and drives the page's list. Each
 * forwarding method uses the fragment when one is bound, otherwise the activity, and does nothing
 * if neither is set. recyclePageIndex is moved by recycleViewRefresh and recycleViewLoadMore and
 * travels with every list, so the list can tell whether another page exists.
 */
package com.welrara.applibrary.base;

import com.google.gson.Gson;
import com.welrara.applibrary.domain.ErrorInfoHelper;
import com.welrara.applibrary.domain.ErrorMsgTo;
import com.welrara.applibrary.domain.login.ErrorTo;

import java.util.List;

import retrofit2.HttpException;

/**
 * Presenter 基类：绑定一个页面（BaseActivity 或 BaseFragment），把结果交回页面，
 * 并管理分页列表的页码。
 */
public class BasePresenter<V> {

    /**
     * If both are set, the fragment wins in every forwarding method.
     */
    protected BaseActivity activity;
    protected BaseFragment mFragment;
    /**
     * 当前页码，从 1 开始；下拉刷新回到 1，上拉加载加 1
     */
    protected int recyclePageIndex = 1;

    public void initContext(BaseActivity activity) {
        this.activity = activity;
    }

    public void initContext(BaseFragment fragment) {
        this.mFragment = fragment;
    }

    public void showLoadingDialog() {
        if (mFragment != null) {
            mFragment.showLoadingDialog();
        } else if (activity != null) {
            activity.showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        if (mFragment != null) {
            mFragment.dismissLoadingDialog();
        } else if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }

    public void showMessage(String message) {
        if (mFragment != null) {
            mFragment.showMessage(message);
        } else if (activity != null) {
            activity.showMessage(message);
        }
    }

    /**
     * 取到的数据交给页面的 loadDataSuccess
     */
    public void getDataSuccess(Object object) {
        if (mFragment != null) {
            mFragment.loadDataSuccess(object);
        } else if (activity != null) {
            activity.loadDataSuccess(object);
        }
    }

    /**
     * 提交的结果交给页面的 submitDataSuccess
     */
    public void submitDataSuccess(Object object) {
        if (mFragment != null) {
            mFragment.submitDataSuccess(object);
        } else if (activity != null) {
            activity.submitDataSuccess(object);
        }
    }

    /**
     * 显示请求的错误：HTTP 错误读服务器返回的 {code, message}，错误码表（ErrorInfoHelper）
     * 中有该码时用表中的文字；其他错误提示网络错误
     */
    public void showErrorMsg(Throwable e) {
        // Shown unless an HTTP error body parses to an error object.
        String message = "网络错误，请重试!";
        if (e instanceof HttpException && ((HttpException) e).response() != null
                && ((HttpException) e).response().errorBody() != null) {
            try {
                // A failure reading or parsing the body is caught and keeps the network message.
                // Example: a body with code 1001 and message "x" shows the table's text for 1001
                // if the table has it, otherwise "x".
                ErrorMsgTo error = new Gson().fromJson(((HttpException) e).response().errorBody().string(), ErrorMsgTo.class);
                if (error != null) {
                    message = error.getMessage();
                    // The first table entry with a matching code wins.
                    for (ErrorTo errorTo : ErrorInfoHelper.mList) {
                        if (errorTo.getCode() == error.getCode()) {
                            message = errorTo.getMessage();
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        showMessage(message);
    }

    /**
     * 列表数据（整份）交给页面的列表
     */
    public void setRecycleList(List list) {
        setRecycleList(list, false);
    }

    /**
     * showNoData 为 true 时，空列表显示“暂无数据”
     */
    public void setRecycleList(List list, boolean showNoData) {
        if (mFragment != null) {
            // The current page index goes along so RecycleList can decide whether to offer more.
            mFragment.setRecycleList(list, recyclePageIndex, showNoData);
        } else if (activity != null) {
            activity.setRecycleList(list, recyclePageIndex, showNoData);
        }
    }

    /**
     * Needs a bound fragment; unlike setRecycleList it has no activity fallback and never shows
     * the no-data view.
     */
    public void setRecycleListFragment(List list) {
        mFragment.setRecycleList(list, recyclePageIndex, false);
    }

    /**
     * 请求结束（成功或失败），收起列表的刷新状态
     */
    void recycleViewComplete() {
        if (mFragment != null) {
            mFragment.recycleViewComplete();
        } else if (activity != null) {
            activity.recycleViewComplete();
        }
    }

    /**
     * 下拉刷新：回到第 1 页，子类随后重新请求
     */
    public void recycleViewRefresh() {
        // Only resets the counter; an override must request page 1 itself.
        recyclePageIndex = 1;
    }

    /**
     * 上拉加载：下一页，子类随后请求
     */
    public void recycleViewLoadMore() {
        // Example: after page 1 the first load-more makes this 2; the override then requests page
        // 2 and passes the combined list to setRecycleList.
        recyclePageIndex++;
    }
}
