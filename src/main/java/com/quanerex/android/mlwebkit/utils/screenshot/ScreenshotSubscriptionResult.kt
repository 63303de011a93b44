package com.quanerex.android.mlwebkit.utils.screenshot

/**
 * How a screenshot subscription ended: [Subscribed], or a [ScreenshotSubscriptionError].
 */
sealed class ScreenshotSubscriptionResult {
    object Subscribed : ScreenshotSubscriptionResult()
}
