/*
 * Wraps optional screen params as an action; unlike the field events it carries no Success state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidateAccountScreenParams

data class ScreenParamsEvent(
    val screenParams: ValidateAccountScreenParams?,
) : ValidateAccountAction {
    /**
     * Logged as GetFormUiEvent.
     */
    override fun toString(): String =
        "GetFormUiEvent(screenParams=$screenParams)"
}
