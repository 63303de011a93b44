/*
 * Models a list of texts with optional side thumbnail and assets, a button, spacing and a tap
 * event, as a mutable, serializable data class. Updatable callers pass an untyped source, which is
 * cast and copied over this instance in place.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Model
data class CustomTextListDTO(
    var texts: List<TextDTO>,
    var leftThumbnail: AndesThumbnailModel? = null,
    var rightAsset: AssetDTO? = null,
    var leftAsset: AssetDTO? = null,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null,
    var spacing: String? = null,
    var event: FloxEvent<*>? = null,
    var button: ButtonDTO? = null,
    var buttonSpacing: String? = null
) : Serializable, Updatable {

    /**
     * The cast lets null through to the typed overload. Any other non-CustomTextListDTO object
     * throws ClassCastException.
     */
    override fun update(source: Any?) {
        update(source as CustomTextListDTO?)
    }

    /**
     * When data is non-null, all ten properties are overwritten, nulls included, so optional
     * fields absent in data are cleared. A null argument changes nothing.
     */
    fun update(data: CustomTextListDTO?) {
        data?.let {
            texts = it.texts
            leftThumbnail = it.leftThumbnail
            rightAsset = it.rightAsset
            leftAsset = it.leftAsset
            withPadding = it.withPadding
            backgroundColor = it.backgroundColor
            spacing = it.spacing
            event = it.event
            button = it.button
            buttonSpacing = it.buttonSpacing
        }
    }
}
