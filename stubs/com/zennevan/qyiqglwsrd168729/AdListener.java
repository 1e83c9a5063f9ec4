/*
 * Stand-in for the AirPush ad SDK's AdListener: the callbacks that the app implements.
 * No ad network is behind it.
 */
package com.zennevan.qyiqglwsrd168729;

public interface AdListener {

    enum AdType { smartwall, overlay, landing_page }

    void onAdError(String error);

    void onAdCached(AdType adType);

    void onSDKIntegrationError(String sdkError);

    void onSmartWallAdShowing();

    void onSmartWallAdClosed();

    void noAdAvailableListener();

    interface MraidAdListener {
        void onAdLoadingListener();

        void onAdLoadedListener();

        void onAdExpandedListner();

        void onAdClickListener();

        void onCloseListener();

        void onErrorListener(String message);

        void noAdAvailableListener();
    }
}
