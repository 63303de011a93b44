package com.quanerex.android.mlwebkit.inappbrowser.error

/**
 * Exception to be thrown when the URL is empty.
 */
class EmptyUrlInAppBrowserException : InAppBrowserException("The provided URL is empty", "URL is invalid", 70)
