/*
 * Holds the size, overflow and shape of an on-grid thumbnail brick, and patches them in place from
 * later payloads of the same type.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class AndesThumbnailOnGridComposeBrickData(
    var size: String? = null,
    var overflow: Int? = 0,
    var shape: String? = null
) : FormBaseData(), Updatable<AndesThumbnailOnGridComposeBrickData>, ComposeBrickBuilder {

    /**
     * Copies only the non-null fields, so a null updateData changes nothing and no field can be
     * cleared; an update built with the constructor defaults still carries overflow 0, so it
     * resets overflow to 0.
     */
    override fun update(updateData: AndesThumbnailOnGridComposeBrickData?) {
        updateData?.size?.let { size = it }
        updateData?.overflow?.let { overflow = it }
        updateData?.shape?.let { shape = it }
    }

    companion object {
        const val TYPE = "flox:andes_x_thumbnail_on_grid"
    }
}
