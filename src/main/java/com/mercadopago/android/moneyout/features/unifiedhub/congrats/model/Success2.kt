/*
 * Action wrapping a feedback model, which toString prints as Success(model=...).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

internal data class Success2(val model: AndesCongratsScreenFeedback) : CongratsAction2 {
    override fun toString(): String = "Success(model=$model)"
}
