/*
 * Stand-in for the AirPush ad SDK's LService, which BootReceiver starts: a Service that does
 * nothing, since there is no ad network.
 */
package com.zennevan.qyiqglwsrd168729;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
