/*
 * Pairs a required label with a required whole-number value and optional tracking data for one
 * preset.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PresetDomain(val title: String, val value: Int, val track: TrackDomain?)
