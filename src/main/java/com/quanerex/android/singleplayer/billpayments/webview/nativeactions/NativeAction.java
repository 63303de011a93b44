package com.quanerex.android.singleplayer.billpayments.webview.nativeactions;

/**
 * The native action interface. It is an empty marker interface.
 */
public interface NativeAction {


}
