/*
 * Handles a failed image load by delivering the fallback drawable resource to onResult with the
 * flag false, then passing the failure's exception to GadgetErrorReporter.
 */
package com.quanerex.android.mp_gadgets.gadgets.extension

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import com.quanerex.android.mp_gadgets.gadgets.utils.GadgetErrorReporter
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError

internal class ImageDrawableErrorCallback(
    private val onResult: (Drawable?, Boolean) -> Unit,
    private val context: Context,
    private val fallback: Int
) :
    (ImageLoadError) -> Unit {
    override fun invoke(it: ImageLoadError) {
        // The drawable is resolved with a null theme, and onResult runs before the error is
        // reported.
        onResult(ResourcesCompat.getDrawable(context.resources, fallback, null), false)
        GadgetErrorReporter.report(it.exception)
    }
}
