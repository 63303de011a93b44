/*
 * Collects a view track, five RyCComponentApiModel sections, terms and conditions, a primary
 * button, a reauthEnable flag and a reauth model into one value, with every field nullable.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.reviewandconfirm

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ReauthApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.RyCComponentApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

/**
 * The five sections share one type, so only the field names tell them apart, and reauthEnable is a
 * Boolean? with three states (true, false or null), so each reader has to decide how to treat
 * null.
 */
@Model
@Keep
data class ReviewAndConfirmApiModel(
    val viewTrack: TrackApiModel?,
    val amountSection: RyCComponentApiModel?,
    val frequencyTypeSection: RyCComponentApiModel?,
    val frequencyDateSection: RyCComponentApiModel?,
    val accountSection: RyCComponentApiModel?,
    val nextDepositSection: RyCComponentApiModel?,
    val termsAndConditions: TermsAndConditionsComponentApiModel?,
    val primaryButton: ButtonApiModel?,
    val reauthEnable: Boolean?,
    val reauth: ReauthApiModel?
)
