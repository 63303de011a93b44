/*
 * Declares an empty listener interface with no methods.
 */
package com.quanerex.android.hub.ui.activity.webview.cookies;

public interface CookieSyncListener {
}
