/*
 * Holds a row of linear buttons plus background colors and margins, mapped by Gson and
 * Serializable. update merges the same way as the buttons do, filling the incoming object first
 * and then copying it back.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class LinearButtonsBrickData(
    @SerializedName("background_color") var backgroundColor: String?,
    @SerializedName("background_pressed_color") var backgroundPressedColor: String?,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("buttons") var buttons: List<LinearButtonData>
) : Serializable, Updatable<LinearButtonsBrickData> {

    // Fills the incoming data's missing values from this instance, then takes over the incoming values.
    override fun update(data: LinearButtonsBrickData?) {
        data?.let {
            // The buttons list is replaced or kept whole; each button's own update is not called,
            // so no per-button merging happens.
            it.buttons = data.buttons ?: this.buttons
            it.backgroundPressedColor = data.backgroundPressedColor ?: this.backgroundPressedColor
            it.margins = data.margins ?: this.margins
            it.backgroundColor = data.backgroundColor ?: this.backgroundColor

            // Afterwards both objects share the same list and margin references.
            this.buttons = it.buttons ?: this.buttons
            this.backgroundPressedColor = it.backgroundPressedColor ?: this.backgroundPressedColor
            this.margins = it.margins ?: this.margins
            this.backgroundColor = it.backgroundColor ?: this.backgroundColor
        }
    }

    companion object {
        /**
         * Reachable as LinearButtonsBrickData.TYPE without an instance.
         */
        const val TYPE = "cards_dynamic_buttons"
    }
}
