/*
 * Carries one preset as a label, a Double amount, a content description and an optional Track.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.dami_ui_components.utils.Track

/**
 * Only track may be null; every other field must be supplied.
 */
@Keep
@Model
data class PresetsApiModel(
    val label: String,
    val amount: Double,
    val contentDescription: String,
    val track: Track?
)
