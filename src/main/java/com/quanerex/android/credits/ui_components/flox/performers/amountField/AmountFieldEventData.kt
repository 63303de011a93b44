/*
 * Serializable payload for the minimum-amount check, carrying the field's view tag, the storage
 * key, the minimum, the error text and the optional follow-up events.
 */
package com.quanerex.android.credits.ui_components.flox.performers.amountField

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AmountFieldEventData(
    val brickId: String,
    val errorMessage: String,
    val amountStorageKey: String,
    val minValue: Double,
    val successEvent: FloxEvent<*>?,
    val errorEvent: FloxEvent<*>?
): Serializable
