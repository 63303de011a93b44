/*
 * Describes the calculator content as one immutable value built from nested header, button, amount
 * field, tracking and preset models.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is nullable, so a missing title, token or preset list arrives as null and each
 * reader must handle that case.
 */
@Keep
@Model
data class CalculatorDomain(
    val modal: String?,
    val status: String?,
    val deeplink: String?,
    val token: String?,
    val reauthOperationId: String?,
    val title: String?,
    val header: HeaderDomain?,
    val validationCostRegex: String?,
    val versionToCreateTicket: String?,
    val primaryButton: ButtonDomain?,
    val amountField: AmountFieldDomain?,
    val track: TrackDomain?,
    val presets: List<PresetDomain>?
)
