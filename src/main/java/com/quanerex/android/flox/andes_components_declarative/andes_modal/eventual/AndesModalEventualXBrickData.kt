/*
 * Holds the serializable data of the eventual modal brick. The title, body, actions and asset are
 * referenced by brick id rather than held inline, and update merges in incoming changes field by
 * field.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import java.io.Serializable

@Model
data class AndesModalEventualXBrickData(
    var title: String? = null,
    var titleBrickId: String? = null,
    var bodyBrickId: String? = null,
    var actionsBrickId: String? = null,
    var assetBrickId: String? = null,
    var contentVariationType: String? = null,
    var onDismiss: FloxEvent<*>? = null,
    var accessibilityLabel: String? = null
) : Serializable, Updatable<AndesModalEventualXBrickData>, ComposeBrickBuilder {

    /**
     * A partial update overwrites only the fields it sets. Given title "A" and an update with
     * title null and bodyBrickId "b", the title stays "A" and bodyBrickId becomes "b", so no field
     * can be reset to null this way.
     */
    override fun update(updatableData: AndesModalEventualXBrickData?) {
        // A null updatableData leaves every field as it was.
        updatableData?.apply {
            title?.let { this@AndesModalEventualXBrickData.title = it }
            titleBrickId?.let { this@AndesModalEventualXBrickData.titleBrickId = it }
            bodyBrickId?.let { this@AndesModalEventualXBrickData.bodyBrickId = it }
            actionsBrickId?.let { this@AndesModalEventualXBrickData.actionsBrickId = it }
            assetBrickId?.let { this@AndesModalEventualXBrickData.assetBrickId = it }
            contentVariationType?.let { this@AndesModalEventualXBrickData.contentVariationType = it }
            onDismiss?.let { this@AndesModalEventualXBrickData.onDismiss = it }
            accessibilityLabel?.let { this@AndesModalEventualXBrickData.accessibilityLabel = it }
        }
    }

    companion object {
        /**
         * The type string that ties brick payloads to this data class.
         */
        const val TYPE: String = "flox:andes_x_eventual_modal"
    }
}
