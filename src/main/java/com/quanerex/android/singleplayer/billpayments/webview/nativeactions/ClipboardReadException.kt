/*
 * Wraps a clipboard reading failure, keeping the original exception as its cause.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions

class ClipboardReadException(message: String, cause: Throwable) : Exception(message, cause)
