/*
 * Holds the response for a three-step add-account flow, with one nullable step model for each
 * step.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AddAccountApiModel(
    val stepOne: AddAccountStepApiModel?,
    val stepTwo: AddAccountStepApiModel?,
    val stepThree: AddAccountStepApiModel?
)
