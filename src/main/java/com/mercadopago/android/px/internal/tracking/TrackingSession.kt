package com.mercadopago.android.px.internal.tracking

/**
 * The checkout's tracking session: [keyId] is the checkout session id, sent with every track.
 */
data class TrackingSession(
    val siteId: String?,
    val keyId: String,
    val flow: String?,
    val dynamicModule: String?
)
