/*
 * Handles JPush broadcasts by action string. Registration and custom-message actions are only
 * logged. A received notification has its extra JSON unescaped and reshaped, and its "category"
 * value is read into a field. An opened notification launches MainActivity and logs the unescaped
 * extra.
 */
package com.fenrinex.university.receiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenrinex.university.MainActivity;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver ";
    public static final String KEY_HOME_DATA = "datas";
    private NotificationManager nm;
    private Handler handler=new Handler();
    /**
     * Holds the received notification's raw extra, then its category value; each
     * NOTIFICATION_RECEIVED broadcast on this receiver instance overwrites it.
     */
    private String data;
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "onReceive - 222" + intent.getAction());
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了自定义消息。消息内容是："
                    + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了通知" + "cn.jpush.android.MSG_ID" + "通知id");
            data= bundle.getString("cn.jpush.android.EXTRA");
            if(data==null){
                return;
            }
            // Removes every backslash so escaped quotes inside the nested JSON become plain quotes
            // before the string is cut.
            data = data.replaceAll("\\\\", "");
            if(data.contains("category")){
                // Unwraps a quoted object held as the first value. For {"k":"{"category":"x"}"},
                // start is {"k": and end skips the quote after the first colon and drops the
                // trailing "} to give {"k":{"category":"x"}} once } is appended; a too-short
                // payload makes substring throw.
                String start = data.substring(0,data.indexOf(":")+1);
                String end = data.substring(data.indexOf(":")+2,data.length()-2);
                data= start+end+"}";
                JSONObject jsonObject1 = JSONObject.parseObject(data);
                data=jsonObject1.getString("category");
                isRunningForeground(context);
            }
            //打开自定义的Activity
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            Intent i = new Intent(context, MainActivity.class);  //自定义打开的界面
            // NEW_TASK is required when starting an activity from a receiver context, and
            // CLEAR_TOP reuses an existing MainActivity instead of stacking another.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
            // This local shadows the data field, so the field keeps its last value.
            String data= bundle.getString("cn.jpush.android.EXTRA");
            boolean run = isRunningForeground(context);
            System.out.println(run+"run"+data+"点开data");
            if(data==null){
                return;
            }
            data = data.replaceAll("\\\\", "");
            System.out.println(data+"点开data");
            PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }
    /**
     * True only when the top activity of the most recent task belongs to this app's package; an
     * empty task list or empty package name gives false.
     */
    private  boolean isRunningForeground (Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningTasks(1).isEmpty()) {
            return false;
        }
        ComponentName componentInfo = am.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = componentInfo.getPackageName();
        return !TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName());
    }


}
