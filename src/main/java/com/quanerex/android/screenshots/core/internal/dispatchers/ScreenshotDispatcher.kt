package com.quanerex.android.screenshots.core.internal.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers a capture runs on: views and windows are read on [main], bitmaps are compressed
 * on [background].
 */
class ScreenshotDispatcher(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val background: CoroutineDispatcher = Dispatchers.Default
)
