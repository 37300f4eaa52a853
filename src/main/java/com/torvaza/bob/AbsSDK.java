/*
 * Contract for the object that SDK.showAds forwards ad display to.
 */
package com.torvaza.bob;

public interface AbsSDK {
	public void showAds();
}
