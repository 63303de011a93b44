/*
 * Holds the mutable, serializable settings of a message brick: color, hierarchy, title and
 * description text, the ids of other bricks, a dismiss event and visibility. Updates merge into
 * the instance in place, so a partial payload changes only the fields it carries.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Every field defaults to null, so a payload may leave out any of them.
 */
@Model
data class AndesMessageXBrickData(
    var color: String? = null,
    var hierarchy: String? = null,
    var title: String? = null,
    var titleBrickId: String? = null,
    var description: String? = null,
    var descriptionBrickId: String? = null,
    var onDismiss: FloxEvent<*>? = null,
    var thumbnailBrickId: String? = null,
    var actionsBrickId: String? = null,
    var accessibilityDismissText: String? = null,
    var visible: Boolean? = null,
) : Serializable,
    Updatable<AndesMessageXBrickData>,
    ComposeBrickBuilder {

    // Copies only the non-null values of the given data into this instance.
    override fun update(updatedData: AndesMessageXBrickData?) {
        // A null update leaves every field as it was.
        updatedData ?: return

        updatedData.apply {
            // Inside apply the bare names read the incoming object, so the labelled this is needed
            // to write to the receiver. For example, an incoming title "Hi" with a null color sets
            // the title and keeps the old color.
            color?.let { this@AndesMessageXBrickData.color = it }
            hierarchy?.let { this@AndesMessageXBrickData.hierarchy = it }
            title?.let { this@AndesMessageXBrickData.title = it }
            titleBrickId?.let { this@AndesMessageXBrickData.titleBrickId = it }
            description?.let { this@AndesMessageXBrickData.description = it }
            descriptionBrickId?.let { this@AndesMessageXBrickData.descriptionBrickId = it }
            onDismiss?.let { this@AndesMessageXBrickData.onDismiss = it }
            thumbnailBrickId?.let { this@AndesMessageXBrickData.thumbnailBrickId = it }
            actionsBrickId?.let { this@AndesMessageXBrickData.actionsBrickId = it }
            accessibilityDismissText?.let { this@AndesMessageXBrickData.accessibilityDismissText = it }
            // Because nulls are skipped, update can never reset a field back to null.
            visible?.let { this@AndesMessageXBrickData.visible = it }
        }
    }

    companion object {
        /**
         * Fixed type identifier for this brick.
         */
        const val TYPE = "flox:andes_x_message"
    }
}
