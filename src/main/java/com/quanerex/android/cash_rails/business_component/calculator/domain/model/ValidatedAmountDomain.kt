/*
 * Carries an amount check result: validity flag, message, tip, message type and optional tracking.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
@Model
data class ValidatedAmountDomain(
    val message: String = "",
    val tip: String?,
    val isValidAmount: Boolean,
    val messageType: MessageTypeDomain?,
    val track: TrackDomain? = null
)
