/*
 * Holds a button's three background color strings, one each for the enabled, pressed and disabled
 * states, read from JSON keys of the same names. The update method merges a newer copy into this
 * instance.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.e
import java.io.Serializable

@Model
class ButtonBackgroundColor(
    @SerializedName("enabled")
    var enabled: String,
    @SerializedName("pressed")
    var pressed: String,
    @SerializedName("disabled")
    var disabled: String
) : Serializable, e<ButtonBackgroundColor> {

    /** Missing values of [data] are taken from this instance, then this instance takes the merged values */
    override fun update(data: ButtonBackgroundColor?) {
        data?.apply {
            // Inside apply, this refers to data. Each field of data keeps its own value, or falls
            // back to this instance's value when it is null. The copy-back lines then make both
            // objects hold the merged values. A null data changes nothing.
            enabled = this.enabled ?: this@ButtonBackgroundColor.enabled
            pressed = this.pressed ?: this@ButtonBackgroundColor.pressed
            disabled = this.disabled ?: this@ButtonBackgroundColor.disabled
            this@ButtonBackgroundColor.enabled = enabled
            this@ButtonBackgroundColor.pressed = pressed
            this@ButtonBackgroundColor.disabled = disabled
        }
    }
}
