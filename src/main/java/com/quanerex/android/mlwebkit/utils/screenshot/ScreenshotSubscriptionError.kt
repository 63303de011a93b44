package com.quanerex.android.mlwebkit.utils.screenshot

/** Screenshots can't be watched; [reason] says why. */
class ScreenshotSubscriptionError(
    val reason: String,
) : ScreenshotSubscriptionResult()
