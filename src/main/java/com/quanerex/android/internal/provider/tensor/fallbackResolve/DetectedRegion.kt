/*
 * One detection: a confidence score, its rectangle in the frame and the pattern name.
 */
package com.quanerex.android.internal.provider.tensor.fallbackResolve

import android.graphics.RectF

class DetectedRegion(
    val confidence: Float,
    val location: RectF,
    val pattern: String
)
