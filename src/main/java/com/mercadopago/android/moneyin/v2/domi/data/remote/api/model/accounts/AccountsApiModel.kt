/*
 * Groups account entries with a view track and three optional buttons; a missing accounts key
 * parses as null rather than an empty list, so callers must check it.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

@Model
@Keep
data class AccountsApiModel(
    val viewTrack: TrackApiModel?,
    val accounts: List<AccountApiModel>?,
    val footerButton: ButtonApiModel?,
    val button: ButtonApiModel?,
    val addAccountButton: ButtonApiModel?
)
