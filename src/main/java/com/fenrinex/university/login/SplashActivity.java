/*
 * Shows the launch screen for about three seconds and then opens either MainActivity or
 * GuidePageActivity, depending on the stored "isGuide" flag. onCreate sets up push and the X5 web
 * core, fetches ad banners in the background and starts a countdown thread that posts each tick to
 * the UI thread. The skip button and the countdown lead to the same navigation. The isClick and
 * isDestroy flags are shared by the button, the posted tick runnables and the thread: they stop
 * the countdown from navigating after a tap and stop the guide page from being opened twice.
 * onDestroy interrupts the thread so it stops between ticks.
 */
package com.fenrinex.university.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.ruffian.library.RTextView;
import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.tencent.smtt.sdk.QbSdk;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.LoginApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.domain.login.BannerTo;
import com.welrara.applibrary.util.StatueBarUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    /**
     * Last tick value written by the countdown thread; the same thread reads it back to decide
     * whether to sleep before the next tick.
     */
    private int countTime;
    /**
     * Countdown thread, kept so onDestroy can interrupt it.
     */
    private Thread thread;
    /**
     * Background image view that receives the splash ad picture loaded by startGetAd.
     */
    private ImageView splash;
    @BindView(R.id.skipBtn)
    RTextView skipBtn;
    /**
     * Set just before GuidePageActivity is launched; a second arrival at either guide branch sees
     * it and returns, so the guide page starts once.
     */
    boolean isDestroy = false;
    /**
     * Set by the skip button so that a later count-of-1 tick does not navigate as well.
     */
    private boolean isClick = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must happen before skipBtn is used below; otherwise the field is still null when
        // the click listener is attached.
        ButterKnife.bind(this);
        StatueBarUtil.setStatueBarTransparent(getWindow());
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // The X5 web core starts asynchronously; this callback only logs the result and does not
        // hold up the splash flow.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成回调
                Log.d("app", " onViewInitFinished is " + arg0);

            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), callback);


        splash = (ImageView) findViewById(R.id.bg_splash);
        // The ad request and the countdown run side by side; navigation does not wait for the ad
        // image.
        startGetAd();
        countDown();
        skipBtn.setOnClickListener((View v) -> {
            isClick = true;
            if (SpUtil.getBoolean("isGuide")) {//是否是第一次进入应用
                Intent intent = new Intent(appContext, MainActivity.class);
                Log.i("3333334", "MainActivity");
                startActivity(intent);
                goToAnimation(1);
                finish();
            } else {
                // Returns if the countdown already launched the guide page, so two guide pages are
                // not stacked.
                if (isDestroy) {
                    return;
                }
                isDestroy = true;
                startActivity(new Intent(SplashActivity.this, GuidePageActivity.class));
                goToAnimation(1);
                finish();
            }
        });
    }

    /**
     * 闪屏页面倒数进行页面跳转
     */
    private void countDown() {
        // Ticks run 3, 2, 1, 0 with a one-second sleep after each nonzero tick, giving four UI
        // posts over about three seconds; navigation fires on the tick showing 1, roughly two
        // seconds in.
        thread = new Thread(() -> {
            for (int i = 3; i >= 0; i--) {
                countTime = i;
                // The tick's own value, so a late-running post still sees its count.
                final int count = i;
                runOnUiThread(() -> {
                    // Only the tick with count 1 navigates, and only if skip was not tapped; for
                    // example, a tap while the label reads "2 跳过" sets isClick, so the count-1
                    // tick only updates the label.
                    if (count == 1 && !isClick) {
                        if (SpUtil.getBoolean("isGuide")) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                            goToAnimation(1);
                        } else {
                            if (isDestroy) {
                                return;
                            }
                            isDestroy = true;
                            startActivity(new Intent(SplashActivity.this, GuidePageActivity.class));
                            goToAnimation(1);
                            finish();
                        }
                    }
                    // The label is updated on every tick, including the one that navigates,
                    // because finish does not stop this runnable.
                    skipBtn.setText(count + " 跳过");
                });
                // There is no sleep after the final 0 tick, so the thread ends right after posting
                // it.
                if (countTime != 0) {
                    // SystemClock.sleep sleeps out an interrupt and keeps it set, so the thread
                    // ends here once onDestroy has interrupted it.
                    SystemClock.sleep(1000);
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                }
            }
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // Interrupting before the superclass teardown cuts the countdown short; runnables already
        // posted to the UI thread still run.
        thread.interrupt();
        super.onDestroy();
    }

    /**
     * Requests the ad banner list with a fixed identifier; the request runs on a new thread and
     * the results arrive on the main thread.
     */
    private void startGetAd() {
        ApiClient.create(LoginApi.class).getAD("02b823f5ac204e819a02cbe33f256406")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<BannerTo>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only HTTP failures carry a body to parse: the server's JSON "message"
                        // field is shown to the user, and read or parse failures are just printed.
                        if (e instanceof HttpException) {
                            HttpException ex = (HttpException) e;
                            ResponseBody errorBody = ex.response().errorBody();
                            try {
                                JSONObject obj = new JSONObject(errorBody.string());
                                showMessage(obj.getString("message"));
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(List<BannerTo> bannerTos) {
                        // Each banner at position 1 is loaded into the same splash view, in list
                        // order.
                        for (BannerTo bannerTo: bannerTos) {
                            if (bannerTo.getAdvertisementPosition() == 1) {
                                displayImage(splash, bannerTo.getAdvertisementUrl());
                            }
                        }
                        // The whole list, including banners at other positions, is stored as JSON
                        // under the "Banner" key.
                        SpUtil.put("Banner", new Gson().toJson(bannerTos));
                    }
                });
    }
}
