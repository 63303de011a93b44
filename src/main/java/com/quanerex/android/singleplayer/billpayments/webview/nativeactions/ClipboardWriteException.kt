/*
 * Exception that wraps a message together with the underlying throwable as its cause.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions

internal class ClipboardWriteException(message: String, throwable: Throwable) : Exception(message, throwable)
