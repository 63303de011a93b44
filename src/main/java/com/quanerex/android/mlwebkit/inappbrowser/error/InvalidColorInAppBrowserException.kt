package com.quanerex.android.mlwebkit.inappbrowser.error

/**
 * Thrown when a color for the InAppBrowser is not valid.
 *
 * @property color the invalid color.
 */
class InvalidColorInAppBrowserException(val color: String) : Exception("Color not valid $color InAppBrowser")
