/*
 * Holds the payload decoded from the amount_screen endpoint, reusing the balance check and amount
 * configuration of the first calculator model.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculatorv2

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.model.amountscreen.AmountScreenSolutionModalApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkBaseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen.AmountConfigApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator.BalanceValidationApiModel

/**
 * Unlike CalculatorSweepingAccountsApiModel, it has no view track or single button, and adds a
 * flow id, a deeplink primary button and a solution modal. All fields are nullable.
 */
@Keep
@Model
data class CalculatorV2SweepingAccountsApiModel(
    val flowId: String?,
    val title: String?,
    val subtitle: String?,
    val balanceValidation: BalanceValidationApiModel?,
    val amountConfig: AmountConfigApiModel?,
    val primaryButton: DeeplinkBaseApiModel?,
    val solutionModal: AmountScreenSolutionModalApiModel?
)
