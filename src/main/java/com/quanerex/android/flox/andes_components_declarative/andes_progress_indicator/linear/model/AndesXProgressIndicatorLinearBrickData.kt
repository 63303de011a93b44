/*
 * Holds the settings of a linear progress-indicator brick as mutable, nullable fields and merges
 * later partial payloads into them. The class is Serializable, implements Updatable so update can
 * patch an instance in place, and acts as a ComposeBrickBuilder, with TYPE naming the brick kind.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesXProgressIndicatorLinearBrickData(
    var value: Int? = null,
    var size: String? = null,
    var color: String? = null,
    var backgroundType: String? = null,
    var label: String? = null,
    var counter: String? = null,
    var labelBrickId: String? = null,
    var counterBrickId: String? = null
) : Serializable, Updatable<AndesXProgressIndicatorLinearBrickData>, ComposeBrickBuilder {
    /**
     * Copies only the non-null fields of the incoming object, so a partial payload changes just
     * what it carries. A null argument changes nothing, and a null field can never clear a stored
     * value. For example, an incoming value of 40 with every other field null sets value to 40 and
     * keeps the rest.
     */
    override fun update(updatableData: AndesXProgressIndicatorLinearBrickData?) {
        // Inside run, the bare names read the incoming object, so the qualified this is needed to
        // write to the receiver.
        updatableData?.run {
            value?.let { this@AndesXProgressIndicatorLinearBrickData.value = it }
            size?.let { this@AndesXProgressIndicatorLinearBrickData.size = it }
            color?.let { this@AndesXProgressIndicatorLinearBrickData.color = it }
            backgroundType?.let { this@AndesXProgressIndicatorLinearBrickData.backgroundType = it }
            label?.let { this@AndesXProgressIndicatorLinearBrickData.label = it }
            counter?.let { this@AndesXProgressIndicatorLinearBrickData.counter = it }
            labelBrickId?.let { this@AndesXProgressIndicatorLinearBrickData.labelBrickId = it }
            counterBrickId?.let { this@AndesXProgressIndicatorLinearBrickData.counterBrickId = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_progress_indicator_linear"
    }
}
