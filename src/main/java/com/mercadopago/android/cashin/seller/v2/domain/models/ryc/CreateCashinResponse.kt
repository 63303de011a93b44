package com.mercadopago.android.cashin.seller.v2.domain.models.ryc

/**
 * The answer of the create-cashin request: [errorMessageKey] is the crowding key of the text of
 * an ERROR, [redirectDeeplink] where a redirect status sends the seller.
 */
data class CreateCashinResponse(
    val status: CreateCashinStatus,
    val errorMessageKey: String?,
    val redirectDeeplink: String?
)
