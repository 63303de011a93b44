/*
 * Sub-range attributes stored as JSON. Gson skips Kotlin's null checks, so non-null texts missing
 * from the JSON still load as null.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local.preference.model

import com.quanerex.android.dami_ui_components.utils.Track

data class SubRangePreferenceModel(
    val viewTrack: Track?,
    val title: String,
    val subTitle: String,
    val titleContentDescription: String,
    val helpButton: ActionPreferenceModel?,
    val otherRanges: List<OtherRangePreferenceModel>?
)
