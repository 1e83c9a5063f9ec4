/*
 * Stand-in for the AirPush ad SDK's ServiceHelper: tells whether LService is running.
 */
package com.zennevan.qyiqglwsrd168729;

import android.app.ActivityManager;
import android.content.Context;

public class ServiceHelper {

    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LService.class.getName().equals(info.service.getClassName()))
                return true;
        }
        return false;
    }
}
