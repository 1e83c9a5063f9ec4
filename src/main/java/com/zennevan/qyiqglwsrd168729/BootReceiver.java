/*
 * Broadcast receiver that starts LService when it gets a broadcast.
 */
package com.zennevan.qyiqglwsrd168729;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts LService on broadcast unless it is already running.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A failed running check or service start is only logged, never rethrown.
        try {
            if(!ServiceHelper.isServiceRunning(context)) {
                context.startService(new Intent(context, LService.class));
            }
        } catch (Exception e) {
            Log.e("BunSDK", "Error occurred while start BootReceiver.");
        }
    }
}
