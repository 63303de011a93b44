package com.quanerex.android.gamification.gamification.odr

import com.quanerex.android.on.demand.resources.core.e

/**
 * Prefetch a [List] of images using On Demand Resources.
 * @param imagesParams A [List] of String representing the multiple tags to fetch.
 * @param callback A lambda handed to [PrefetchCallback] for the response.
 */
internal fun prefetchImages(imagesParams: List<String>, callback: (PrefetchResult) -> Unit) {
    val builder = e.c()
    // One callback, wrapped in PrefetchCallback, serves the whole list.
    builder.a(PrefetchCallback(callback))
    // All tags go to the builder together as one list.
    builder.h(imagesParams)
    builder.b()
}
