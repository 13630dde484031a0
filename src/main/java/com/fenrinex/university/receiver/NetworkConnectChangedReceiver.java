/*
 * Checks connectivity through NetWorkUtil on each broadcast, logs the result, and shows a long
 * toast when there is no connection.
 */
package com.fenrinex.university.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.welrara.applibrary.util.NetWorkUtil;

/**
 * 监听网络连接状态的广播接收器
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkConnectChanged";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is queried afresh rather than read from the intent.
        boolean isConnected = NetWorkUtil.isNetConnected(context);

        Log.d(TAG, "onReceive: 当前网络 " + isConnected);
        if (!isConnected) {
            Toast.makeText(context,"当前网络不可用，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }
}
