/*
 * Holds the continuous slider's brick data and merges partial updates into it, field by field.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model.Range
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * The data of "flox:andes_x_slider_continuous": the value within its range, what it shows around
 * the slider (label, reference, left and right contents, as bricks) and the event its changes run.
 */
@Model
data class AndesSliderContinuousBrickData(
    var value: Float? = null,
    var range: Range? = null,
    var enabled: Boolean? = null,
    var label: String? = null,
    var labelBrickId: String? = null,
    var referenceContentBrickId: String? = null,
    var leftContentBrickId: String? = null,
    var rightContentBrickId: String? = null,
    var contentType: String? = null,
    var accessibilityLabel: String? = null,
    var accessibilitySuffix: String? = null,
    var onChange: FloxEvent<*>? = null,
) : Serializable, Updatable<AndesSliderContinuousBrickData>, ComposeBrickBuilder {

    /**
     * A null `updateData` changes nothing. Any null field in it keeps the current value, so a
     * field can be replaced but never cleared to null through update. For example, value 0.3
     * updated with value 0.7 and label null gives value 0.7 and keeps the old label.
     */
    override fun update(updateData: AndesSliderContinuousBrickData?) {
        updateData?.value?.let { value = it }
        // Replaces the whole range object, not just its bounds.
        updateData?.range?.let { range = it }
        updateData?.enabled?.let { enabled = it }
        updateData?.label?.let { label = it }
        updateData?.labelBrickId?.let { labelBrickId = it }
        updateData?.referenceContentBrickId?.let { referenceContentBrickId = it }
        updateData?.leftContentBrickId?.let { leftContentBrickId = it }
        updateData?.rightContentBrickId?.let { rightContentBrickId = it }
        updateData?.contentType?.let { contentType = it }
        updateData?.accessibilityLabel?.let { accessibilityLabel = it }
        updateData?.accessibilitySuffix?.let { accessibilitySuffix = it }
        // The change event is swapped only when the update carries one, so the slider keeps firing
        // the old event otherwise.
        updateData?.onChange?.let { onChange = it }
    }

    companion object {
        /**
         * The brick type this data belongs to.
         */
        const val TYPE = "flox:andes_x_slider_continuous"
    }
}
