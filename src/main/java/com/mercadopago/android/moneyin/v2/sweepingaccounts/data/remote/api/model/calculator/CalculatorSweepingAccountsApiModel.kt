/*
 * Holds the payload decoded from the calculator endpoint: a view track, title, subtitle, balance
 * check, amount configuration and one button.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.amountscreen.AmountConfigApiModel

@Keep
@Model
data class CalculatorSweepingAccountsApiModel(
    val viewTrack: TrackApiModel?,
    val title: String?,
    val subtitle: String?,
    val balanceValidation: BalanceValidationApiModel?,
    val amountConfig: AmountConfigApiModel?,
    val button: ButtonApiModel?
)
