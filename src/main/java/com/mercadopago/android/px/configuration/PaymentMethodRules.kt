package com.mercadopago.android.px.configuration

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Retention is SOURCE, so the annotation is dropped at compile time; only the constant in the
 * companion object is there at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PaymentMethodRules {
    companion object {

        /**
         * Use this value as key to turn on the payment method rule that ignores an insufficient AM balance.
         */
        const val IGNORE_INSUFFICIENT_AM_BALANCE = "ignore_insufficient_am_balance"
    }
}
