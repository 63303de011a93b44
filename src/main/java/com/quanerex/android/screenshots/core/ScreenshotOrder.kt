/*
 * Two singleton order values, primary and secondary, that ScreenshotManager keeps in its set.
 */
package com.quanerex.android.screenshots.core

sealed class ScreenshotOrder {

    object ScreenshotOrderPrimary : ScreenshotOrder()

    object ScreenshotOrderSecondary : ScreenshotOrder()

    companion object
}
