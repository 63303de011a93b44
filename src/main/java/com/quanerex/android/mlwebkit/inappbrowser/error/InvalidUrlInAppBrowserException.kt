package com.quanerex.android.mlwebkit.inappbrowser.error

/**
 * Exception to be thrown when the URL is invalid.
 */
class InvalidUrlInAppBrowserException : InAppBrowserException("The provided URL has an invalid scheme", "URL is invalid", 70)
