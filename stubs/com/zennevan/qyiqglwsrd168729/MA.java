/*
 * Stand-in for the AirPush ad SDK's MA: with no ad network, requests are only logged, no ad is
 * ever cached, and showing a cached ad throws. A request never calls the listener back, since
 * the app answers noAdAvailableListener with new requests.
 */
package com.zennevan.qyiqglwsrd168729;

import android.app.Activity;
import android.util.Log;

public class MA {

    public MA(Activity activity, AdListener listener, boolean caching) {
    }

    public void callSmartWallAd() {
        Log.i("MA", "smartwall ad requested; no ad network");
    }

    public void callOverlayAd() {
        Log.i("MA", "overlay ad requested; no ad network");
    }

    public void callLandingPageAd() {
        Log.i("MA", "landing page ad requested; no ad network");
    }

    public void showCachedAd(Activity activity, AdListener.AdType adType) {
        throw new IllegalStateException("No " + adType + " ad is cached");
    }
}
