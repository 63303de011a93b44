/*
 * Holds a range's nested detail: a view track, title, subtitle and title content description
 * strings, a help button action, and other ranges typed with the frequencies package's
 * OtherRangeApiModel rather than RangeApiModel. Every field is nullable.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.fortnightly

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ActionApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.frequencies.OtherRangeApiModel

@Keep
@Model
data class SubRangeApiModel(
    val viewTrack: TrackApiModel?,
    val title: String?,
    val subtitle: String?,
    val titleContentDescription: String?,
    val helpButton: ActionApiModel?,
    val otherRanges: List<OtherRangeApiModel>?
)
