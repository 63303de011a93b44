/*
 * Only the description is required; button, image URL and title default to null.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

internal data class ModalContentBodyBM(
    val button: ButtonBodyBM? = null,
    val description: TextBodyBM,
    val imageUrl: String? = null,
    val title: TextBodyBM? = null,
)
