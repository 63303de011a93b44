/*
 * Serializable, mutable model for the confirmation-modal brick. It holds a plain title, ids of the
 * child bricks for each slot, a variation type name, a dismiss event and an accessibility label.
 * update merges a later payload into this same instance.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesModalConfirmationXBrickData(
    var title: String? = null,
    var titleBrickId: String? = null,
    var bodyBrickId: String? = null,
    var actionsBrickId: String? = null,
    var assetBrickId: String? = null,
    var contentVariationType: String? = null,
    var onDismiss: FloxEvent<*>? = null,
    var accessibilityLabel: String? = null
) : Serializable, Updatable<AndesModalConfirmationXBrickData>, ComposeBrickBuilder {

    /**
     * Only non-null incoming fields overwrite, so update can never clear a field. With title "A"
     * and bodyBrickId "b" held, an update carrying just title "B" leaves title "B" and bodyBrickId
     * "b". A null argument changes nothing.
     */
    override fun update(updatableData: AndesModalConfirmationXBrickData?) {
        updatableData?.let {
            if (it.title != null) title = it.title
            if (it.titleBrickId != null) titleBrickId = it.titleBrickId
            if (it.bodyBrickId != null) bodyBrickId = it.bodyBrickId
            if (it.actionsBrickId != null) actionsBrickId = it.actionsBrickId
            if (it.assetBrickId != null) assetBrickId = it.assetBrickId
            if (it.contentVariationType != null) contentVariationType = it.contentVariationType
            if (it.onDismiss != null) onDismiss = it.onDismiss
            if (it.accessibilityLabel != null) accessibilityLabel = it.accessibilityLabel
        }
    }

    companion object {
        /**
         * Compile-time constant holding the type string for this brick.
         */
        const val TYPE = "flox:andes_x_confirmation_modal"
    }
}
