/*
 * Holds the settings of a comparison progress indicator brick: current and expected value, size,
 * color, background type, label text, and the ids of a label brick and a popover brick. Every
 * field is nullable, so a partial payload can be built or merged. update folds a newer payload
 * into this instance field by field. toString lists all eight fields, and TYPE is the brick type
 * key.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

/**
 * Flox Brick information.
 * BrickData for the AndesXProgressIndicatorComparisonBrickData
 */
@Model
data class AndesXProgressIndicatorComparisonBrickData(
    var value: Int? = null,
    var expectedValue: Int? = null,
    var size: String? = null,
    var color: String? = null,
    var backgroundType: String? = null,
    var label: String? = null,
    var labelBrickId: String? = null,
    var popoverBrickId: String? = null
) : Serializable, Updatable<AndesXProgressIndicatorComparisonBrickData>, ComposeBrickBuilder {

    override fun toString(): String {
        return "AndesXProgressIndicatorComparisonBrickData(" +
            "value=$value, " +
            "expectedValue=$expectedValue, " +
            "size=$size, " +
            "color=$color, " +
            "backgroundType=$backgroundType, " +
            "label=$label, " +
            "labelBrickId=$labelBrickId, " +
            "popoverBrickId=$popoverBrickId)"
    }

    override fun update(updatableData: AndesXProgressIndicatorComparisonBrickData?) {
        // A null payload leaves every field as it is.
        if (updatableData == null) return

        // Only non-null incoming fields overwrite, so update can never clear a field back to null.
        // For example, a payload carrying only value = 40 sets value to 40 and keeps
        // expectedValue, size and the rest unchanged.
        updatableData.value?.let { this.value = it }
        updatableData.expectedValue?.let { this.expectedValue = it }
        updatableData.size?.let { this.size = it }
        updatableData.color?.let { this.color = it }
        updatableData.backgroundType?.let { this.backgroundType = it }
        updatableData.label?.let { this.label = it }
        updatableData.labelBrickId?.let { this.labelBrickId = it }
        updatableData.popoverBrickId?.let { this.popoverBrickId = it }
    }

    companion object {
        /**
         * Brick type identifier string for this data class.
         */
        const val TYPE = "flox:andes_x_progress_indicator_comparison"
    }
}
