/*
 * A generic non-screen friction event for the post-remedy map, which adds the deep link to the
 * inherited extraInfo under deepLink.
 */
package com.mercadopago.android.px.tracking.internal.events

internal class PostRemedyMapEvent(
    deepLink: String
) : FrictionEventTracker(
    "/px_checkout//post_remedy_map",
    FrictionEventTracker.Id.GENERIC,
    FrictionEventTracker.Style.NON_SCREEN
) {

    init {
        extraInfo.putAll(mapOf("deepLink" to deepLink))
    }
}
