package com.mercadopago.android.cashin.seller.v2.domain.models.ryc

/** Status of the create-cashin response (the backend's status text, upper case). */
enum class CreateCashinStatus {
    ERROR,
    REDIRECT_ERROR,
    REDIRECT_SUCCESS,
    REDIRECT_PENDING
}
