/*
 * Describes the review-and-confirm screen payload as separate sections that share one component
 * model, plus tracking, a bottom message, buttons and the nested reauth block; it only holds data.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.RyCComponentApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.model.AdditionalInfo

/**
 * Every property is nullable, so code that reads this model must handle the absence of any
 * section, button list or reauth block.
 */
@Keep
@Model
data class RecurrenceRyCV2ApiModel(
    val viewTrack: TrackApiModel?,
    val amountSection: RyCComponentApiModel?,
    val frequencyTypeSection: RyCComponentApiModel?,
    val frequencyDateSection: RyCComponentApiModel?,
    val accountSection: RyCComponentApiModel?,
    val additionalInfo: AdditionalInfo?,
    val bottomMessage: AndesMessageApiModel?,
    val buttons: List<ButtonApiModel>?,
    val reauth: ReauthApiModel?
)
