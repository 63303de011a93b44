/*
 * Models the top-level V2 accounts response: a track, a title, the hub of accounts, and an
 * optional empty state and snackbar, all nullable.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesSnackBarApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesTextApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.EmptyStateApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Account entries reach this model only through hub, so a null hub leaves it with no account list.
 */
@Model
@Keep
data class AccountsV2ApiModel(
    val track: TrackApiModel?,
    val title: AndesTextApiModel?,
    val hub: AccountsHubApiModel?,
    val emptyState: EmptyStateApiModel?,
    val snackBar: AndesSnackBarApiModel?
)
