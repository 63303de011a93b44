/*
 * Describes one validation rule: type, value or range, message, tip, button state and tracking.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ValidationDomain(
    val message: String?,
    val tip: String?,
    val type: ValidationTypeDomain?,
    val value: Double?,
    val range: RangeDomain?,
    val isEnabledButton: Boolean?,
    val messageType: String?,
    val track: TrackDomain?
)
