/*
 * Starts an asset request for the given names. The request's source and builder are set on it
 * before start().
 */
package com.mercadopago.android.isp.point.softpos.commons.odr

import com.quanerex.android.on.demand.resources.core.ImageRequestFactory

internal fun prefetchAssetsFromOdr(assets: List<String>) {
    val request = ImageRequestFactory.assetRequest()
    request.setSource(OdrAnimationLoader.odrSource)
    request.builder = request.builder.names(assets)
    request.start()
}
