/*
 * Wraps one MA ad object behind a lazily created singleton and shows one of three ad kinds at
 * random over the current Activity. getInstance builds the instance and the MA object on its first
 * call, and each call updates the shared static context. startAds posts to the main looper, draws
 * an index from 0 to 2 and routes it to one show method. Each show method asks MA for a cached ad
 * of its type; if that call throws, it requests that type again so a later attempt can use it.
 * When the listener reports that no ad is available, cacheAllAds requests every type again.
 */
package com.pridevex.ads;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zennevan.qyiqglwsrd168729.AdListener;
import com.zennevan.qyiqglwsrd168729.MA;

import java.util.Random;

public class AirPushAds {

	/**
	 * Shared by all callers; the show methods cast it to Activity, so the latest context passed to
	 * getInstance must be an Activity.
	 */
	private static Context context = null;
	private static AirPushAds airPushAds = null;
	/**
	 * Null until the first getInstance call, so getAirPushApiObject and cacheAllAds depend on that
	 * call having run.
	 */
	private static MA airPushApiObject = null;

	/**
	 * Handed to MA at construction; its callbacks only log, except noAdAvailableListener.
	 */
	AdListener adCallbackListener = new AdListener() {
		public void onAdError(final String error) {
			Log.e("Air Push",
					"This will get called if any error occurred during ad serving.");
		}

		public void onAdCached(final AdListener.AdType adType) {
			Log.e("Air Push", "This will get called when an ad is cached.");
		}

		public void onSDKIntegrationError(String sdkError) {
			Log.e("Air Push",
					"Here you will receive message from SDK if it detects any integration issue.");
		}

		public void onSmartWallAdShowing() {
			Log.e("Air Push",
					"This will be called by SDK when it’s showing any of the SmartWall ad.");

		}

		public void onSmartWallAdClosed() {
			Log.e("Air Push",
					" This will be called by SDK when the SmartWall ad is closed.");
		}

		@Override
		public void noAdAvailableListener() {
			Log.e("Air Push", "this will get called when ad is not available ");
			// Requests every ad type again so a later show call can find a cached ad.
			cacheAllAds();
		}

	};

	AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {
		@Override
		public void onAdLoadingListener() {
		}

		@Override
		public void onAdLoadedListener() {
		}

		@Override
		public void onAdExpandedListner() {
		}

		@Override
		public void onAdClickListener() {
		}

		@Override
		public void onCloseListener() {
		}

		@Override
		public void onErrorListener(String message) {
		}

		@Override
		public void noAdAvailableListener() {
		}
	};

	public MA getAirPushApiObject() {
		return airPushApiObject;
	}

	/**
	 * The first call creates the instance; every call makes cont the shared context, so ads show
	 * over the caller. The constructor must run before the cast below, which reads the static
	 * context, so that context must be an Activity.
	 */
	public static AirPushAds getInstance(Context cont) {
		if (airPushAds == null) {
			airPushAds = new AirPushAds(cont);
			if (airPushApiObject == null) {
				airPushApiObject = new MA(((Activity) context),
						airPushAds.adCallbackListener, true);
			}
		}
		context = cont;
		return airPushAds;
	}

	private AirPushAds(Context _context) {
		super();
		context = _context;
	}

	public void startAds() {
		showAds();

	}

	private Random random = new Random();
	/**
	 * Holds the last index drawn in showAds.
	 */
	private int selectedAd = 0;

	private void showAds() {
		// Posting to the main looper lets startAds be called from any thread, because the show
		// methods work with the Activity.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// nextInt(3) returns 0, 1 or 2; for example, 1 routes to showCallLandingPageAd.
				selectedAd = random.nextInt(3);
				SelectAdToShow(selectedAd);
			}
		});
	}

	private void SelectAdToShow(int num) {
		switch (num) {
		case 0:
			showSmartWallAds();
			break;
		case 1:
			showCallLandingPageAd();
			break;
		case 2:
			showCallOverlayAd();
			break;
		// Not reached with nextInt(3); it falls back to the smart wall.
		default:
			showSmartWallAds();
			break;
		}
	}

	/**
	 * Requests all three types from MA, in the order landing page, overlay, smart wall.
	 */
	public void cacheAllAds() {
		airPushApiObject.callLandingPageAd();
		airPushApiObject.callOverlayAd();
		airPushApiObject.callSmartWallAd();
	}

	AsyncTask<Void, Void, Void> showAdTask = new AsyncTask<Void, Void, Void>() {
		@Override
		protected Void doInBackground(Void... params) {
			showAds();
			return null;
		}

		protected void onCancelled() {
		}

		@Override
		protected void onPostExecute(Void result) {
		};
	};

	private void showSmartWallAds() {
		try {
			// If showing the cached ad throws, the catch requests a new smart wall ad instead, so
			// nothing is shown this time.
			airPushApiObject.showCachedAd(((Activity) context),
					AdListener.AdType.smartwall);
		} catch (Exception e) {
			airPushApiObject.callSmartWallAd();
			Log.e("Air Push", "ERROR WHEN showSmartWallAds");
		}
	}

	private void showCallOverlayAd() {
		try {
			// Same pattern as the smart wall: a failed show requests a fresh overlay ad.
			airPushApiObject
					.showCachedAd(((Activity) context), AdListener.AdType.overlay);
		} catch (Exception e) {
			airPushApiObject.callOverlayAd();
			Log.e("Air Push", "ERROR WHEN showCallOverlayAd");
		}
	}

	private void showCallLandingPageAd() {
		try {
			// Same pattern: a failed show requests a fresh landing page ad.
			airPushApiObject.showCachedAd(((Activity) context),
					AdListener.AdType.landing_page);
		} catch (Exception e) {
			airPushApiObject.callLandingPageAd();
			Log.e("Air Push", "ERROR IN showCallLandingPageAd");
		}
	}
}
