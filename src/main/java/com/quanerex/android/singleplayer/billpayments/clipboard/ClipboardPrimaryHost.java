/*
 * Empty type for the object that serves a clipboard view's primary button.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard;

public interface ClipboardPrimaryHost {
}
