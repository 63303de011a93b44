/*
 * Groups a title, an account number and a button, and serves as the copySection of
 * AddAccountStepApiModel.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel

@Keep
@Model
data class CopySectionApiModel(
    val title: String?,
    val accountNumberMp: String?,
    val button: ButtonApiModel?
)
