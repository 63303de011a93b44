/*
 * Names two operations, each exposing its lowercase name; PAYMENT gives "payment".
 */
package com.mercadopago.ml_esc_manager.model

import java.util.Locale

enum class Operation {
    TOKENIZATION, PAYMENT;

    val value: String = name.lowercase(Locale.ROOT)
}
