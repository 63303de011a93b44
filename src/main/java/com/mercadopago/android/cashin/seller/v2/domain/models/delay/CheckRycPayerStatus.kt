package com.mercadopago.android.cashin.seller.v2.domain.models.delay

/** Status of the check of the payer's review and confirm: still pending, confirmed, or failed. */
enum class CheckRycPayerStatus {
    PENDING,
    SUCCESS,
    ERROR
}
