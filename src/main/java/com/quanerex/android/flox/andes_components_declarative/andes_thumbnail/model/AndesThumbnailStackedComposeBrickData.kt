/*
 * Holds the size, shape, overflow and stacking of a stacked thumbnail brick, and patches them in
 * place from later payloads of the same type.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class AndesThumbnailStackedComposeBrickData(
    var size: String? = null,
    var shape: String? = null,
    var overflow: Int? = 0,
    var stacking: String? = null
) : FormBaseData(), Updatable<AndesThumbnailStackedComposeBrickData>, ComposeBrickBuilder {

    /**
     * Each non-null field of updateData replaces the current value and each null one is skipped,
     * so nothing is ever cleared; for example, an update built with only stacking set keeps the
     * default overflow 0, so it changes stacking and also resets overflow to 0.
     */
    override fun update(updateData: AndesThumbnailStackedComposeBrickData?) {
        updateData?.size?.let { size = it }
        updateData?.shape?.let { shape = it }
        updateData?.overflow?.let { overflow = it }
        updateData?.stacking?.let { stacking = it }
    }

    companion object {
        const val TYPE = "flox:andes_x_thumbnail_stacked"
    }
}
