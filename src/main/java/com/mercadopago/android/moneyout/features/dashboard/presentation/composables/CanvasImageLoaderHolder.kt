package com.mercadopago.android.moneyout.features.dashboard.presentation.composables

import android.content.Context
import com.quanerex.android.everest_canvas.compose.imageLoaderOf
import com.quanerex.android.everest_canvas.core.base.ImageLoader

/**
 * Holds a single [ImageLoader] instance that can be reused across the app.
 *
 * The [imageLoader] will be initialized lazily in [getOrCreateImageLoader] method.
 * **Never set it manually**. If you need the [ImageLoader] instance, call [getOrCreateImageLoader].
 */
internal object CanvasImageLoaderHolder {
    /**
     * The [ImageLoader] instance that can be reused across the app.
     * It is initialized lazily in [getOrCreateImageLoader] method.
     *
     * **Never set it manually**. If you need the [ImageLoader] instance, call [getOrCreateImageLoader].
     */
    @Volatile
    var imageLoader: ImageLoader? = null

    /**
     * Gets or creates the [ImageLoader] instance.
     * This method initializes the [ImageLoader] instance lazily when it is first accessed:
     * - it utilizes a `synchronized` block to ensure that only one instance of [ImageLoader] is created
     * - it uses the application context of the provided [context] to obtain the image loader
     */
    fun getOrCreateImageLoader(context: Context): ImageLoader =
        imageLoader ?: synchronized(this) {
            // Checked again under the lock so a thread that waited sees the loader stored by the
            // first one and only one is built. The application context keeps this process-wide
            // holder from retaining an Activity.
            imageLoader ?: imageLoaderOf(context.applicationContext)
                .allowHardware(false)
                .build()
                .also { imageLoader = it }
        }
}
