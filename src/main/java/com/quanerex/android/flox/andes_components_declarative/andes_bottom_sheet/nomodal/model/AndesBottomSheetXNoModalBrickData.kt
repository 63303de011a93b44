/*
 * Models the serializable data for the brick named by TYPE: sheet state, heights, a swipe flag,
 * dimmer color, dismiss and back events, a content brick id and an optional header. update merges
 * a newer instance into this one in place, so holders of this object see the changed fields. Most
 * fields keep their old value when the incoming one is null, but state and swipeEnabled are always
 * overwritten.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model

import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

data class AndesBottomSheetXNoModalBrickData(
    var state: String? = null,
    var initialHeight: Int? = null,
    var swipeEnabled: Boolean = true,
    var minHeight: Int? = null,
    var dimmerColor: String? = null,
    var onDismiss: FloxEvent<*>? = null,
    var onBack: FloxEvent<*>? = null,
    var contentBrickId: String? = null,
    var header: AndesBottomSheetXHeader? = null
) : Serializable, Updatable<AndesBottomSheetXNoModalBrickData?>, ComposeBrickBuilder {
    companion object {
        const val TYPE: String = "flox:andes_x_bottom_sheet_no_modal"
    }

    /**
     * Does nothing when updateData is null, so the existing values stay as they are.
     */
    override fun update(updateData: AndesBottomSheetXNoModalBrickData?) {
        if(updateData != null) {
            // Copied without a fallback, so an update carrying a null state clears the current
            // one.
            state = updateData.state
            // The Elvis fallback keeps the old value: with initialHeight 300, an update of null
            // leaves 300 and an update of 200 gives 200.
            initialHeight = updateData.initialHeight ?: initialHeight
            // swipeEnabled is non-null and defaults to true, so an update that never set it turns
            // swiping back on.
            swipeEnabled = updateData.swipeEnabled
            minHeight = updateData.minHeight ?: minHeight
            dimmerColor = updateData.dimmerColor ?: dimmerColor
            onDismiss = updateData.onDismiss ?: onDismiss
            onBack = updateData.onBack ?: onBack
            contentBrickId = updateData.contentBrickId ?: contentBrickId
            // The header is replaced as a whole, not merged field by field.
            header = updateData.header ?: header
        }
    }

    override fun toString(): String {
        return "AndesBottomSheetXNoModalBrickData(state=$state, initialHeight=$initialHeight, swipeEnabled=$swipeEnabled, " +
                "minHeight=$minHeight, dimmerColor=$dimmerColor, onDismiss=$onDismiss, onBack=$onBack," +
                " contentBrickId=$contentBrickId, header=$header)"
    }

}
