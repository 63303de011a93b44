/*
 * Serializable, mutable model of a modal bottom sheet brick, identified by the TYPE string. It
 * carries the open flag, the initial and minimum heights, a state string, a dimmer colour, the
 * back and dismiss events, the id of the content brick and an optional header. Equality and
 * hashing cover all nine fields, and update merges a newer instance into this one in place.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model

import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

data class AndesBottomSheetXModalBrickData(
    var open: Boolean = false,
    var initialHeight: Int? = null,
    var state: String? = null,
    var minHeight: Int? = null,
    var dimmerColor: String? = null,
    var onDismiss: FloxEvent<*>? = null,
    var onBack: FloxEvent<*>? = null,
    var contentBrickId: String? = null,
    var header: AndesBottomSheetXHeader? = null
) : Serializable, Updatable<AndesBottomSheetXModalBrickData>, ComposeBrickBuilder {
    override fun equals(other: Any?): Boolean {
        // Compares all nine fields, and the header is compared through its data class equals.
        return (other is AndesBottomSheetXModalBrickData &&
                this.open == other.open &&
                this.initialHeight == other.initialHeight &&
                this.state == other.state &&
                this.minHeight == other.minHeight &&
                this.dimmerColor == other.dimmerColor &&
                this.onDismiss == other.onDismiss &&
                this.onBack == other.onBack &&
                this.contentBrickId == other.contentBrickId &&
                this.header == other.header)
    }

    override fun hashCode(): Int {
        // Starts from the values Java's Boolean.hashCode gives for true and false, then folds in
        // each field with the usual 31 multiplier. Null fields contribute 0 through Kotlin's
        // nullable hashCode. Because update changes these fields in place, the hash of an instance
        // changes after an update.
        var result = if (this.open) 1231 else 1237
        result = 31 * result + this.initialHeight.hashCode()
        result = 31 * result + this.state.hashCode()
        result = 31 * result + this.minHeight.hashCode()
        result = 31 * result + this.dimmerColor.hashCode()
        result = 31 * result + this.onDismiss.hashCode()
        result = 31 * result + this.onBack.hashCode()
        result = 31 * result + this.contentBrickId.hashCode()
        result = 31 * result + this.header.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndesBottomSheetXModalBrickData(open=$open, initialHeight=$initialHeight, state=$state, minHeight=$minHeight, dimmerColor=$dimmerColor, onDismiss=$onDismiss, onBack=$onBack, contentBrickId=$contentBrickId, header=$header)"
    }

    companion object {
        const val TYPE = "flox:andes_x_bottom_sheet_modal"
    }

    // open and state are always taken over; the other fields only when the update provides them
    override fun update(updateData: AndesBottomSheetXModalBrickData?) {
        // A null argument leaves the instance untouched. Example: current initialHeight 300 and
        // state "a", updated with initialHeight null and state null, gives initialHeight 300 and
        // state null.
        updateData?.let {
            open = it.open
            initialHeight = it.initialHeight ?: initialHeight
            state = it.state
            minHeight = it.minHeight ?: minHeight
            dimmerColor = it.dimmerColor ?: dimmerColor
            onDismiss = it.onDismiss ?: onDismiss
            onBack = it.onBack ?: onBack
            contentBrickId = it.contentBrickId ?: contentBrickId
            header = it.header ?: header
        }
    }
}
