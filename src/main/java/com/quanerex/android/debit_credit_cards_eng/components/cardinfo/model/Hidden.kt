/*
 * Holds one visibility state's accessibility text, icon and event, all nullable. HideData uses two
 * instances of it, one for the shown state and one for the hidden state.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class Hidden(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("event") val event: FloxEvent<*>?
): Serializable
