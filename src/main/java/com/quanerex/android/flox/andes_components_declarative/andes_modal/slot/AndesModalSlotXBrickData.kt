/*
 * Serializable brick data for the slot modal, identified by the TYPE string. Its fields are
 * mutable so that update can merge partial data into an existing instance in place.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesModalSlotXBrickData(
    var bodyBrickId: String? = null,
    var onDismiss: FloxEvent<*>? = null,
    var bodyAlignment: String? = null,
    var accessibilityLabel: String? = null,
) : Serializable, Updatable<AndesModalSlotXBrickData>, ComposeBrickBuilder {

    /**
     * Copies only the non-null fields of the incoming data. A null argument changes nothing, and a
     * null field can never clear a value that is already set. For example, incoming data with only
     * bodyAlignment set replaces just bodyAlignment and keeps the other three fields.
     */
    override fun update(updatableData: AndesModalSlotXBrickData?) {
        updatableData?.let {
            it.bodyBrickId?.also { value -> bodyBrickId = value }
            it.onDismiss?.also { value -> onDismiss = value }
            it.bodyAlignment?.also { value -> bodyAlignment = value }
            it.accessibilityLabel?.also { value -> accessibilityLabel = value }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_slot_modal"
    }
}
