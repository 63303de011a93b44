package com.quanerex.android.barcode.internal.provider.tensor.fallbackResolve

import android.graphics.Bitmap
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Image of a detection together with its pattern.
 *
 * @property image image in Bitmap format
 * @property pattern format of the detection
 */
@Model
internal class DetectedImage(
    val image: Bitmap,
    val pattern: String,
)
