/*
 * Supplies an ImageLoader as a no-argument function, calling ImageLoaderFactory.initialize before
 * each getInstance lookup.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.commons.utils.imageloader.ImageLoader
import com.mercadopago.android.multiplayer.commons.utils.imageloader.ImageLoaderFactory

internal object ImageLoaderSupplier : () -> ImageLoader {
    override fun invoke(): ImageLoader {
        ImageLoaderFactory.initialize()
        return ImageLoaderFactory.getInstance()
    }
}
