/*
 * Gson-mapped, serializable label, label color and event for an empty-state action, each null when
 * absent from the JSON.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ActivitiesEmptyActionData(
    @SerializedName("label")
    val label: String?,
    @SerializedName("label_color")
    val labelColor: String?,
    @SerializedName("event")
    val event: FloxEvent<*>?,
) : Serializable {
    /**
     * Hand-written in the same format a data class would generate.
     */
    override fun toString() = "ActivitiesEmptyActionData(label=$label, labelColor=$labelColor, event=$event)"
}
