/*
 * Prefetches the given animation names through an animation request built on OdrAnimationLoader's
 * shared source.
 */
package com.mercadopago.android.isp.point.softpos.commons.odr

import com.quanerex.android.on.demand.resources.core.ImageRequestFactory

internal fun prefetchAnimationsFromOdr(animations: List<String>) {
    ImageRequestFactory.animationRequest()
        .source(OdrAnimationLoader.odrSource)
        .names(animations)
        .prefetch()
}
