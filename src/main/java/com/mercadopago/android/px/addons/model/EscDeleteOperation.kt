package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * The operation during which an ESC is deleted. The integrator maps it by name.
 */
@Keep
enum class EscDeleteOperation {
    TOKENIZATION, PAYMENT
}
