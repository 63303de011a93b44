package com.mercadopago.android.px.configuration.modals

import com.mercadopago.android.px.configuration.Button

/**
 * A modal the checkout shows with plain strings (a charge's explanation, a pricing rule's dialog,
 * the one-tap header's info): title, body, the primary button that closes or follows it, and
 * optionally a secondary button and an image.
 */
data class PXModalContent @JvmOverloads constructor(
    val title: String,
    val body: String,
    val primaryButton: Button,
    val secondaryButton: Button? = null,
    val image: PXModalImage? = null
)
