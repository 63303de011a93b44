package com.quanerex.android.screenshots.core

import android.graphics.Bitmap

/**
 * Wrapper around a bitmap containing a screenshot.
 */
data class Screenshot(val bitmap: Bitmap)
