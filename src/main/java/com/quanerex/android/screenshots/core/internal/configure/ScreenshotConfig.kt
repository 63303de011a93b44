package com.quanerex.android.screenshots.core.internal.configure

/**
 * How a screenshot is taken: [compress] is the quality its bitmap is compressed with.
 */
data class ScreenshotConfig(
    val compress: Compress
)
