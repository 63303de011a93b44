package com.quanerex.android.mlwebkit.inappbrowser.error

/**
 * Exception to be thrown for some generic error that cannot be identified.
 */
class UnknownInAppBrowserException : InAppBrowserException("Failed to start the Chrome Custom Tab service.", "Chrome custom tab error", 72)
