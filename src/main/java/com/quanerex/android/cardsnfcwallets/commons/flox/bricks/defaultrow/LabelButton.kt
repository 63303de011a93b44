/*
 * Gson model for a label button holding text, accessibility text, color, a Flox event and an
 * enabled flag, where update merges a partial update into the current state.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class LabelButton(
    @SerializedName("text") var text: String?,
    @SerializedName("accessibility_text") var accessibilityText: String? = null,
    @SerializedName("color") var color: String? = null,
    var event: FloxEvent<*>?,
    var enabled: Boolean = true
): Serializable, Updatable<LabelButton> {

    /**
     * Fills the missing values of [data] with the current ones and takes the result as the new state.
     */
    override fun update(data: LabelButton?) {
        // A null update changes nothing. Otherwise each field takes the update's value when it is
        // non-null and the current value when not, and the merged value is written into both
        // objects. For example, current text "Pay" and an update with null text leave both holding
        // "Pay", while a new color replaces the old one in both.
        val oldData = data ?: return

        val newText =  data.text ?: text
        val newA11yText = data.accessibilityText ?: accessibilityText
        val newEvent = data.event ?: event
        val newState = data.enabled ?: enabled
        val newColor = data.color ?: color

        oldData.text = newText
        text = newText

        oldData.accessibilityText = newA11yText
        accessibilityText = newA11yText

        oldData.event = newEvent
        event = newEvent

        oldData.enabled = newState
        enabled = newState

        oldData.color = newColor
        color = newColor


    }
}
