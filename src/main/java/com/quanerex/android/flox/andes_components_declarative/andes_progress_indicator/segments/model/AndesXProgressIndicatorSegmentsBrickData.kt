/*
 * Holds the settings of a segmented progress indicator brick as nullable, mutable fields, all null
 * by default. The update method merges a partial copy into this instance one field at a time. A
 * later payload can therefore change some settings and keep the rest. The content provider reads
 * these fields when it builds the view config.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesXProgressIndicatorSegmentsBrickData(
    var value: Int? = null,
    var segments: Int? = null,
    var size: String? = null,
    var color: String? = null,
    var backgroundType: String? = null,
    var label: String? = null,
    var counter: String? = null,
    var labelBrickId: String? = null,
    var counterBrickId: String? = null,
) : Serializable, Updatable<AndesXProgressIndicatorSegmentsBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_progress_indicator_segments"
    }

    // Only the non-null values of the given data replace the current ones.
    override fun update(updatableData: AndesXProgressIndicatorSegmentsBrickData?) {
        // A null argument leaves every field unchanged. Because null in the incoming data means
        // "keep the current value", update can never reset a field back to null.
        updatableData?.let { data ->
            data.value?.let { value = it }
            data.segments?.let { segments = it }
            data.size?.let { size = it }
            data.color?.let { color = it }
            data.backgroundType?.let { backgroundType = it }
            data.label?.let { label = it }
            data.counter?.let { counter = it }
            data.labelBrickId?.let { labelBrickId = it }
            data.counterBrickId?.let { counterBrickId = it }
        }
    }
}
