/*
 * Holds the data model of a range slider brick: its selected value, allowed range, enabled flag,
 * label, several brick-id fields, content type, accessibility text and onChange event. Every field
 * is nullable and mutable, so update can merge a partial payload into an existing instance. The
 * companion holds the brick type string.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesSliderRangeBrickData(
    var value: RangeValue? = null,
    var range: Range? = null,
    var enabled: Boolean? = null,
    var label: String? = null,
    var labelBrickId: String? = null,
    var leftContentBrickId: String? = null,
    var rightContentBrickId: String? = null,
    var minReferenceBrickId: String? = null,
    var maxReferenceBrickId: String? = null,
    var contentType: String? = null,
    var accessibilityLabel: String? = null,
    var accessibilitySuffix: String? = null,
    var onChange: FloxEvent<*>? = null
) : Serializable, Updatable<AndesSliderRangeBrickData>, ComposeBrickBuilder {

    /**
     * Merges a partial update in place: each non-null field of updateData overwrites the same
     * field here, and a null field keeps the current value. So no field can be cleared back to
     * null this way, and a null updateData changes nothing.
     */
    override fun update(updateData: AndesSliderRangeBrickData?) {
        updateData?.apply {
            value?.let { this@AndesSliderRangeBrickData.value = it }
            range?.let { this@AndesSliderRangeBrickData.range = it }
            enabled?.let { this@AndesSliderRangeBrickData.enabled = it }
            label?.let { this@AndesSliderRangeBrickData.label = it }
            labelBrickId?.let { this@AndesSliderRangeBrickData.labelBrickId = it }
            leftContentBrickId?.let { this@AndesSliderRangeBrickData.leftContentBrickId = it }
            rightContentBrickId?.let { this@AndesSliderRangeBrickData.rightContentBrickId = it }
            minReferenceBrickId?.let { this@AndesSliderRangeBrickData.minReferenceBrickId = it }
            maxReferenceBrickId?.let { this@AndesSliderRangeBrickData.maxReferenceBrickId = it }
            contentType?.let { this@AndesSliderRangeBrickData.contentType = it }
            accessibilityLabel?.let { this@AndesSliderRangeBrickData.accessibilityLabel = it }
            accessibilitySuffix?.let { this@AndesSliderRangeBrickData.accessibilitySuffix = it }
            onChange?.let { this@AndesSliderRangeBrickData.onChange = it }
        }
    }

    companion object {
        /**
         * Type string that identifies this brick.
         */
        const val TYPE = "flox:andes_x_slider_range"
    }
}
