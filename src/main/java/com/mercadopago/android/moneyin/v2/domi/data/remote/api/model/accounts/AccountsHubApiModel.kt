/*
 * Pairs a list of account entries with an optional floating button; this model sits under the hub
 * field of the V2 response.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel

@Model
@Keep
data class AccountsHubApiModel(
    val accounts: List<AccountApiModel>?,
    val floatingButton: ButtonApiModel?
)
