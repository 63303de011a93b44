package com.quanerex.android.on.demand.resources.core

import com.quanerex.android.on.demand.resources.core.support.ImageLoader

/** Creates image requests of on-demand resources: each one a new [ImageLoader]. */
object ImageRequestFactory {
    @JvmStatic
    fun create(): ImageLoader = ImageLoader()
}
