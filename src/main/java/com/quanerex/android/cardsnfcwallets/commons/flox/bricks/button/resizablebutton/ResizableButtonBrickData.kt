/*
 * Holds the Gson-mapped fields of a resizable button brick and merges a newer copy into the
 * current one. Flox calls the untyped update, which casts the value and hands it to the typed
 * merge. After the merge, both instances agree on the six merged fields.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.resizablebutton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.ButtonBackgroundColor
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.IconSize
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

data class ResizableButtonBrickData(
    @SerializedName("text")
    var text: String,

    @SerializedName("hierarchy")
    var hierarchy: String,

    @SerializedName("is_loading")
    var isLoading: Boolean?,

    @SerializedName("button_icon")
    var buttonIconName: String?,

    @SerializedName("background_color")
    var backgroundColor: ButtonBackgroundColor?,

    @SerializedName("margins")
    var margins: Margins?,

    @SerializedName("size")
    var size: IconSize?,

    @SerializedName("on_click")
    var onClick: List<FloxEvent<*>>?

) : Serializable, Updatable {

    companion object {
        const val BRICK_TYPE = "cards_resizable_button"
    }

    override fun update(brickData: Any?) {
        // The cast accepts null, which makes the merge do nothing, but any other non-null type
        // throws ClassCastException.
        update((brickData as ResizableButtonBrickData?))
    }

    fun update(brickData: ResizableButtonBrickData?) {
        // A null field in the incoming copy first takes the current value, then the current object
        // copies the incoming value. For example, current isLoading=true with incoming null leaves
        // both true, while incoming false makes both false. buttonIconName and margins are not
        // merged.
        brickData?.also {
            it.text = it.text ?: text
            it.isLoading = it.isLoading ?: isLoading
            it.hierarchy = it.hierarchy ?: hierarchy
            it.backgroundColor = it.backgroundColor ?: backgroundColor
            it.size = it.size ?: size
            it.onClick = it.onClick ?: onClick

            text = it.text
            isLoading = it.isLoading
            hierarchy = it.hierarchy
            backgroundColor = it.backgroundColor
            size = it.size
            onClick = it.onClick
        }
    }
}
