/*
 * Holds a tooltip brick's configuration, with every field nullable so a payload may carry any
 * subset of them. update merges a later payload into this instance field by field, keeping current
 * values wherever the incoming ones are null. As a result, no field can be reset to null through
 * update once it has been set.
 */
package com.quanerex.android.flox.andes_components.andes_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.tooltip.TooltipAction
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTooltipBrickData(
    var primaryAction: TooltipAction? = null,
    var secondaryAction: TooltipAction? = null,
    var triggerBrickId: String? = null,
    var closable: Boolean? = null,
    var contentBrickId: String? = null,
    var content: String? = null,
    var thumbnailBrickId: String? = null,
    var title: String? = null,
    var type: String? = null,
    var location: String? = null,
    var sizeStyle: String? = null,
    var onClose: FloxEvent<*>? = null,
    var onCloseByButton: FloxEvent<*>? = null,
) : Serializable, Updatable<AndesTooltipBrickData> {

    companion object {
        /**
         * Type key that identifies this brick kind.
         */
        const val TYPE = "flox:andes_tooltip"
    }

    /**
     * A null argument leaves every field unchanged.
     */
    override fun update(data: AndesTooltipBrickData?) {
        data?.primaryAction?.let { primaryAction = it }
        data?.secondaryAction?.let { secondaryAction = it }
        data?.triggerBrickId?.let { triggerBrickId = it }
        // Because only null is skipped, an incoming closable of false does overwrite a current
        // true.
        data?.closable?.let { closable = it }
        data?.contentBrickId?.let { contentBrickId = it }
        data?.content?.let { content = it }
        data?.thumbnailBrickId?.let { thumbnailBrickId = it }
        data?.title?.let { title = it }
        data?.type?.let { type = it }
        data?.location?.let { location = it }
        data?.sizeStyle?.let { sizeStyle = it }
        data?.onClose?.let { onClose = it }
        data?.onCloseByButton?.let { onCloseByButton = it }
    }

}
