/*
 * Holds the card brick's settings, with on_click and content_brick_id as the serialized names of
 * two fields. Partial updates are merged into the same mutable instance.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_card

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesCardXBrickData(
    var padding: String? = null,
    var appearance: String? = null,
    var enabled: Boolean? = null,
    @SerializedName("on_click") var onClick: FloxEvent<*>? = null,
    @SerializedName("content_brick_id") var contentBrickId: String? = null,
) : Serializable, Updatable<AndesCardXBrickData>, ComposeBrickBuilder {

    // Only non-null values of the incoming data replace the current ones.
    override fun update(updateData: AndesCardXBrickData?) {
        // A null update changes nothing, and no field can be reset to null this way. For example,
        // with current padding "huge", an update with padding null and enabled false leaves
        // padding "huge" and sets enabled to false.
        updateData?.let {
            it.padding?.let { padding = it }
            it.appearance?.let { appearance = it }
            it.enabled?.let { enabled = it }
            it.onClick?.let { onClick = it }
            it.contentBrickId?.let { contentBrickId = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_card"
    }
}
