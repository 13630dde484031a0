/*
 * Robolectric tests drive the app's two broadcast receivers by sending the broadcasts they handle
 * and checking what follows: log lines under the receiver's tag, the activity started, the service
 * resolved and the toasts shown. Each broadcast goes through send, which runs the main looper so
 * the receiver has finished before any assertion. The push test depends on its order: the
 * registration ID from JPush init comes first, then a custom message, then a notification opened
 * with no running task, then a task list with MainActivity on top before the second open.
 */
package com.fenrinex.university.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.fenrinex.university.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** The push receiver as JPush's broadcasts reach it, and the connectivity receiver. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverJobsTest {
    /**
     * The Robolectric application that every broadcast, system service and shadow here is taken
     * from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void send(Intent intent) {
        // Scoping the intent to the app's own package makes it an explicit broadcast, which
        // receivers declared in the manifest also get. Idling the main looper afterwards delivers
        // it before the caller asserts.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // The tag must match exactly, trailing space included. A log entry counts when its message
        // contains the text anywhere.
        return ShadowLog.getLogsForTag("MyReceiver ").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void pushReceiverTakesTheRegistrationIdAMessageAndOpensTheNotifiedScreen() {
        // Initialising JPush yields the registration ID broadcast, and the idle lets the receiver
        // log it.
        JPushInterface.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("接收Registration Id : " + JPushInterface.getRegistrationID(app)));

        send(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "新消息"));
        assertTrue(logged("新消息"));

        // the app was closed: it has no task when the notification is tapped
        send(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"type\":1}"));
        // With no running task reported, tapping the notification starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the app is in front when the notification is tapped
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MainActivity.class);
        // The shadow ActivityManager now reports one task whose top activity is MainActivity,
        // which is the case where the app is in front.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        send(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.EXTRA", "{\"category\":\"{\\\"type\\\":1}\"}"));
        send(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"type\":1}"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK together with CLEAR_TOP, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
        // JPush binds the app's service by its action
        Intent bind = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        // resolveService returns null when no service is declared for that action, so this line
        // fails in that case too.
        assertEquals(PushService.class.getName(), app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
    }

    @Test
    public void networkReceiverTellsTheUserWhenTheConnectionDrops() {
        // Android (7.0 on) sends this broadcast to no receiver the manifest declares; the host registers those first
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // Only the first registered NetworkConnectChangedReceiver found is unregistered, and
            // then the loop stops.
            if (w.broadcastReceiver instanceof NetworkConnectChangedReceiver) {
                app.unregisterReceiver(w.broadcastReceiver);
                break;
            }
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active Wi-Fi network in the DISCONNECTED state is what the receiver treats as a
        // dropped connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("当前网络不可用，请稍后重试", ShadowToast.getTextOfLatestToast());

        // a restored connection is not announced
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The count stays at one: the toast from the drop, and none for the CONNECTED state.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
