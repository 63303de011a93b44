/*
 * Declares one argument-less callback, logConsoleMessage, for implementers to supply.
 */
package com.quanerex.android.mlwebkit.core.config.webview

interface JavascriptConsoleLogger {
    fun logConsoleMessage()
}
