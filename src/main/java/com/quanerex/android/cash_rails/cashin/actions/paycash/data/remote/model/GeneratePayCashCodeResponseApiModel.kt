/*
 * Holds the parsed reply to a code request, pairing a status with the model that carries the
 * redirect.
 */
package com.quanerex.android.cash_rails.cashin.actions.paycash.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class GeneratePayCashCodeResponseApiModel(
    val status: ApiStatusResponse?,
    val model: GeneratePayCashCodeModelApiModel?
)
