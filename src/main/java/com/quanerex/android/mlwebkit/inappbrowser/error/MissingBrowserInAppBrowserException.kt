package com.quanerex.android.mlwebkit.inappbrowser.error

/**
 * Exception to be thrown when no browser application is available to handle the intent.
 */
class MissingBrowserInAppBrowserException : InAppBrowserException("Browser application is missing from the device", "Browser error", 71)
