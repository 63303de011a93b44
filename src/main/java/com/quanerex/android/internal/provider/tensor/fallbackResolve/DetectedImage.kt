/*
 * Pairs a captured bitmap with the pattern string it was detected as.
 */
package com.quanerex.android.internal.provider.tensor.fallbackResolve

import android.graphics.Bitmap
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class DetectedImage(
    val image: Bitmap,
    val pattern: String
)
