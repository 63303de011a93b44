/*
 * Holds the widget-level data of a linear-buttons brick: background colors, margins and the list
 * of buttons, keyed for Gson. update merges the same way as the per-button model. Null colors or
 * margins in the incoming data keep the current values, and both instances end up equal.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.linearButtons.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.e
import java.io.Serializable

@Model
data class LinearButtonsBrickData(
    @SerializedName("background_color") var backgroundColor: String?,
    @SerializedName("background_pressed_color") var backgroundPressedColor: String?,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("buttons") var buttons: List<LinearButtonData>
) : Serializable, e<LinearButtonsBrickData> {

    /**
     * Null data returns Unit and changes nothing.
     */
    override fun update(data: LinearButtonsBrickData?) = data?.let {
        // Missing optional values of the incoming data are filled with the current ones
        it.backgroundColor = it.backgroundColor ?: backgroundColor
        it.backgroundPressedColor = it.backgroundPressedColor ?: backgroundPressedColor
        it.margins = it.margins ?: margins
        backgroundColor = it.backgroundColor ?: backgroundColor
        backgroundPressedColor = it.backgroundPressedColor ?: backgroundPressedColor
        margins = it.margins ?: margins
        // The list is replaced whole, so update is not called on each LinearButtonData, and an
        // empty incoming list leaves no buttons.
        buttons = it.buttons
    } ?: Unit

    companion object {
        const val TYPE = "cards_dynamic_buttons"
    }
}
