/*
 * Gson-mapped button data: title, button type and an optional size come from JSON keys, and events
 * is a settable field that stays null unless set.
 */
package com.quanerex.android.commons.flox.components.button

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

class ButtonBrickData(@SerializedName("title") val title: String,
                      @SerializedName("button_type") val buttonType: String,
                      @SerializedName("button_size") val buttonSize: String?) : Serializable {

    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null

    companion object {
        val buttonTag: String = "cards_button"
            @JvmName("getTag")
            get
    }
}
