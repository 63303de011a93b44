/*
 * Lazily builds one shared image loader and returns the same instance to every caller.
 * getImageLoader uses double-checked locking, with a volatile read, then a second check under a
 * lock on the object, so concurrent first calls build it only once.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import android.content.Context

import com.quanerex.android.everest_canvas.compose.imageLoaderOf
import com.quanerex.android.everest_canvas.core.base.ImageLoader

internal object ImageLoaderHolder {

    @Volatile
    private var imageLoader : ImageLoader? = null

    fun getImageLoader(context: Context): ImageLoader {
        return imageLoader ?: synchronized(this) {
            imageLoader ?: buildImageLoader(context)
                .also { imageLoader = it }
        }
    }

    private fun buildImageLoader(context: Context): ImageLoader {
        // The application context keeps the cached loader from holding the caller's Activity.
        val ctx = context.applicationContext
        return imageLoaderOf(ctx)
            .allowHardware(false)
            .build()
    }
}
