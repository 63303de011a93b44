package com.mercadopago.android.px.model

/** How a payment option is processed; sent to the payment APIs as its lower-case name. */
enum class ProcessingMode {
    AGGREGATOR,
    GATEWAY;

    fun asQueryParamName(): String = name.lowercase()
}
