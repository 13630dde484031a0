/*
 * Subscriber base for requests: on completion or error it hides the loading dialog of the
 * presenter's or activity's page, and with a presenter it also ends the list's refresh state;
 * onNext is left to subclasses.
 */
package com.welrara.applibrary.base;

import rx.Subscriber;

/**
 * 请求的订阅者：结束（完成或出错）时关闭加载框并收起列表的刷新状态。
 * 出错的提示由调用方的 showErrorMsg 负责。
 */
public abstract class MyObserver<T> extends Subscriber<T> {

    private BasePresenter presenter;
    private BaseActivity activity;

    public MyObserver(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public MyObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        end();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        end();
    }

    /**
     * With only an activity there is no list to complete, so only the dialog is hidden.
     */
    private void end() {
        if (presenter != null) {
            presenter.dismissLoadingDialog();
            presenter.recycleViewComplete();
        } else if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }
}
