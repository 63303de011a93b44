package com.mercadopago.android.px.configuration.modals

/**
 * The image a checkout modal shows: where it is loaded from and the size it takes.
 */
data class PXModalImage(
    val style: PXModalImageStyle,
    val url: String
)
