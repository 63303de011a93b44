/*
 * Queues each given image name on a newly created on-demand image loader, then starts that loader
 * once.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.utils

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

object ImagePreloader {
    fun preloadImages(imageList: List<String>) {
        ImageLoaderProvider.create().run {
            imageList.forEach { enqueue(it) }
            start()
        }
    }
}
