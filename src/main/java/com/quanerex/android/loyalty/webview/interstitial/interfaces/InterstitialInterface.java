/*
 * Empty interface with no members, usable only as a type.
 */
package com.quanerex.android.loyalty.webview.interstitial.interfaces;

public interface InterstitialInterface {
}
