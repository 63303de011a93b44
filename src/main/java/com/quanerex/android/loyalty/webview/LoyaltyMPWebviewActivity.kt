/*
 * Base webview activity reused without added or overridden members.
 */
package com.quanerex.android.loyalty.webview

open class LoyaltyMPWebviewActivity : LoyaltyBaseWebviewActivity()
