/*
 * Serializable banner brick data holding a model and an event; update merges a newer DTO into the
 * existing model in place and leaves the event untouched.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.banner

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiBannerDTO(
    val model: FujiBannerModel, val event: FloxEvent<*>,
) : Serializable, Updatable<FujiBannerDTO> {
    override fun update(updateDTO: FujiBannerDTO) {
        model.contentText = updateDTO.model.contentText
        model.actionText = updateDTO.model.actionText
        // A null incoming imageId keeps the current image, while both texts are always replaced.
        updateDTO.model.imageId?.let {
            model.imageId = it
        }
    }
}
