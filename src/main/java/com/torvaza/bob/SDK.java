/*
 * Static holder for a single AbsSDK: init stores it, release clears it, and showAds logs, then
 * forwards only while one is held.
 */
package com.torvaza.bob;

import android.util.Log;

public class SDK {
	private static final boolean DEBUG = true;
	public static String TAG = "SDK_TEST";
	public static AbsSDK absSDK = null;
	
	public static void init(AbsSDK sdk) {
		absSDK = sdk;
	}
	
	public static void release() {
		absSDK = null;
	}
	
	public static void showAds() {
		if (DEBUG) Log.d(TAG, "showAds...+");
		if (absSDK != null) 
			absSDK.showAds();
	}
	
}
