package com.mercadopago.android.px.internal.core

/**
 * Names of the checkout's backend calls, used to tag requests.
 */
enum class ApiCall(val value: String) {
    CARD_HOLDER("card_holder")
}
