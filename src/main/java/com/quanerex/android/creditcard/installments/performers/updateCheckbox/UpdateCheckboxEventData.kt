/*
 * Serializable payload naming checkboxes by view tag: the one inspected, one to enable when it is
 * selected, those to disable otherwise, plus an event for each case.
 */
package com.quanerex.android.creditcard.installments.performers.updateCheckbox

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class UpdateCheckboxEventData (
    val checkboxSelected: String,
    val checkboxToBeEnabled: String?,
    val checkboxesToBeDisabled: List<String>?,
    val onCheckEvent: FloxEvent<*>?,
    val onUncheckEvent: FloxEvent<*>?
) : Serializable
