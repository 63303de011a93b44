/*
 * Forwards a successful load's drawable to onResult with the flag true, the value
 * WidgetDrawableSaveCallback requires before it caches an icon.
 */
package com.quanerex.android.mp_gadgets.gadgets.extension

import android.graphics.drawable.Drawable

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadSuccess

internal class ImageDrawableSuccessCallback(private val onResult: (Drawable?, Boolean) -> Unit) :
    (ImageLoadSuccess) -> Unit {
    override fun invoke(it: ImageLoadSuccess) {
        onResult(it.drawable, true)
    }
}
