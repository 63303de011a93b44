/*
 * Holds the mutable, serializable state of a tooltip brick of type flox:andes_x_tooltip, covering
 * text or content brick, trigger brick, position, offset, visibility and dismissal, and merges
 * partial updates into it.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTooltipXBrickData(
    var contentText: String? = null,
    var contentBrickId: String? = null,
    var position: String? = null,
    var triggerBrickId: String? = null,
    var visible: Boolean? = null,
    var positionOffset: PositionOffset? = null,
    var dismissOutside: Boolean? = null,
    var onDismiss: FloxEvent<*>? = null
) : Serializable, Updatable<AndesTooltipXBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_tooltip"
    }
    /**
     * Only non-null fields of updateData overwrite current values, so an update can never reset a
     * field to null and a null updateData changes nothing; an update with just visible = false
     * keeps position and contentText.
     */
    override fun update(updateData : AndesTooltipXBrickData?) {
        updateData?.let {
            it.contentText?.let { con -> contentText = con }
            it.contentBrickId?.let { id -> contentBrickId = id }
            it.position?.let { pos -> position = pos }
            it.triggerBrickId?.let { trig -> triggerBrickId = trig }
            it.visible?.let { nv -> visible = nv }
            it.positionOffset?.let { pOffset -> positionOffset = pOffset }
            it.dismissOutside?.let { dOutside -> dismissOutside = dOutside }
            it.onDismiss?.let { oDismiss-> onDismiss = oDismiss }
        }
    }
}
