/*
 * Carries a loaded image's source and origin, with a bitmap and a drawable that may each be null.
 */
package com.quanerex.android.tfs_commons.imageutils.model

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

internal class ImageResult(
    private val source: String,
    val obtainedFrom: String,
    val bitmap: Bitmap?,
    val drawable: BitmapDrawable?)
