/*
 * Carries the list of buttons read from the "buttons" key, plus the brick type key.
 */
package com.quanerex.android.acquisition.commons.flox.components.linearButton

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LinearButtonsBrickData(@SerializedName("buttons") val buttons: List<SingleLinearButtonData>) : Serializable {
    companion object {
        const val DYNAMIC_TYPE = "cards_dynamic_buttons"
    }
}
