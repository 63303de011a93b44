/*
 * Wraps one captured Bitmap as the success value of a screen capture.
 */
package com.quanerex.android.in_app_report.capture

import android.graphics.Bitmap

internal data class Screenshot(
    val bitmap: Bitmap
)
