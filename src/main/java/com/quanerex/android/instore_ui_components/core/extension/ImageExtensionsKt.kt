/*
 * Loads an image into this ImageView: each call creates a fresh loader, gives it the odr string
 * and then targets this view.
 */
package com.quanerex.android.instore_ui_components.core.extension

import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

fun ImageView.loadImageFromOdr(odr: String) {
    val loader = ImageLoaderProvider.create()
    loader.load(odr)
    loader.into(this)
}
