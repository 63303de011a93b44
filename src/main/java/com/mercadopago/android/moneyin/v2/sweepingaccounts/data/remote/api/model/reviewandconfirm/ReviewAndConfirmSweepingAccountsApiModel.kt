/*
 * Top-level review-and-confirm response, nesting the bank, amount and reason section models with
 * an optional message, reauth data, view track and list of buttons.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ReauthApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * Only title is non-null; every section and the button list may be absent, so readers must handle
 * null before use.
 */
@Keep
@Model
class ReviewAndConfirmSweepingAccountsApiModel(
    val viewTrack: TrackApiModel?,
    val title: String,
    val message: AndesMessageApiModel?,
    val reauth: ReauthApiModel?,
    val bankSection: BankSectionApiModel?,
    val amountSection: AmountSectionApiModel?,
    val reasonSection: ReasonSectionApiModel?,
    val actionButtons: List<ComplexButtonApiModel>?
)
