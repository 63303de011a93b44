package com.quanerex.android.transfers_components.ui.commons

import android.content.Context
import com.quanerex.android.everest_canvas.compose.imageLoaderOf
import com.quanerex.android.everest_canvas.core.base.ImageLoader

object ImageLoaderHolder {
    /**
     * Volatile so the unlocked read sees a loader another thread has published.
     */
    @Volatile
    private var imageLoader: ImageLoader? = null

    // Builds one shared loader on the application context, with hardware bitmaps turned off.
    fun getImageLoader(context: Context): ImageLoader =
        imageLoader ?: synchronized(this) {
            // Checked again under the lock, so a thread that waited here reuses the loader another
            // thread just built instead of building a second one.
            imageLoader ?: context.applicationContext
                .imageLoaderOf()
                .allowHardware(false)
                .build()
                .also { imageLoader = it }
        }
}
