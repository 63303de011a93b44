package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * Why an ESC is deleted. The integrator maps it by name to its ESC store's own reasons.
 */
@Keep
enum class EscDeleteReason {
    UNEXPECTED_TOKENIZATION_ERROR,
    REJECTED_PAYMENT,
    ESC_CAP,
    NO_ESC,
    NO_REASON
}
