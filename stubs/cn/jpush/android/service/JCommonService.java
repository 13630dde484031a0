// Stand-in for the JPush push service's common service (cn.jpush.android.service.JCommonService), which
// the app extends and declares. The stand-in keeps no connection to a push server: it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
