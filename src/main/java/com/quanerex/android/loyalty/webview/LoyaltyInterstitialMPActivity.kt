/*
 * Interstitial webview activity reused without added or overridden members.
 */
package com.quanerex.android.loyalty.webview

import com.quanerex.android.loyalty.webview.interstitial.LoyaltyInterstitialWebviewActivity

class LoyaltyInterstitialMPActivity : LoyaltyInterstitialWebviewActivity()
