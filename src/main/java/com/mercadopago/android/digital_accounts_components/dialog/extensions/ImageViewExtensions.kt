package com.mercadopago.android.digital_accounts_components.dialog.extensions

import android.content.Context
import android.widget.ImageView

/**
 * Loads the image at the URL into this view. A null or invalid URL, or a failed load, leaves the
 * view as it is.
 */
fun ImageView.loadImage(context: Context, url: String?) {
    context.loadImageUrl(url) { bitmap ->
        bitmap?.let { setImageBitmap(it) }
    }
}

/**
 * The same as [loadImage], under the name some adapters call.
 */
fun ImageView.loadImage4(context: Context, url: String?) = loadImage(context, url)
