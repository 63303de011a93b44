/*
 * Holds the ordered list of buttons that Gson reads from the "buttons" key for the dynamic-buttons
 * card, one SingleLinearButtonData each.
 */
package com.quanerex.android.commons.flox.components.linearButton

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class LinearButtonsBrickData(
    @SerializedName("buttons") val buttons: List<SingleLinearButtonData>, // required
) : Serializable {

    companion object {
        var type: String = "cards_dynamic_buttons"
            private set
    }
}
