/*
 * Holds the state of a circular progress indicator brick as nullable, mutable fields. The state
 * can be serialized, and it can be merged in place through update, where a null field in the
 * incoming data means the field is left unchanged.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Every field defaults to null, so a payload that omits a property leaves that property null.
 * Because update skips nulls, it can never clear a field back to null.
 */
@Model
data class AndesXProgressIndicatorCircularBrickData(
    var value: Int? = null,
    var size: String? = null,
    var color: String? = null,
    var backgroundType: String? = null,
    var label: String? = null,
    var contentType: String? = null,
    var isIndeterminate: Boolean? = null,
    var counter: String? = null,
    var contentLabelBrickId: String? = null,
    var contentCounterBrickId: String? = null
) : Serializable, Updatable<AndesXProgressIndicatorCircularBrickData>, ComposeBrickBuilder {

    companion object {
        /**
         * Kept in the companion, so it is read as AndesXProgressIndicatorCircularBrickData.TYPE
         * without needing an instance.
         */
        const val TYPE = "flox:andes_x_progress_indicator_circular"
    }

    // Copies every non-null field of the given data onto this instance.
    override fun update(updatableData: AndesXProgressIndicatorCircularBrickData?) {
        // The receiver may be null. Each step uses this?., so update(null) changes nothing.
        with(updatableData) {
            // The labeled this writes to the instance being updated. A bare name here would
            // resolve to the argument's field. For example, with value 40 and size "large",
            // applying value=75 and size=null gives value 75 and keeps size "large".
            this?.value?.let { this@AndesXProgressIndicatorCircularBrickData.value = it }
            this?.size?.let { this@AndesXProgressIndicatorCircularBrickData.size = it }
            this?.color?.let { this@AndesXProgressIndicatorCircularBrickData.color = it }
            this?.backgroundType?.let { this@AndesXProgressIndicatorCircularBrickData.backgroundType = it }
            this?.label?.let { this@AndesXProgressIndicatorCircularBrickData.label = it }
            // Each field is copied on its own, so the order here, which differs from the
            // declaration order, does not change the result.
            this?.counter?.let { this@AndesXProgressIndicatorCircularBrickData.counter = it }
            this?.contentType?.let { this@AndesXProgressIndicatorCircularBrickData.contentType = it }
            this?.isIndeterminate?.let { this@AndesXProgressIndicatorCircularBrickData.isIndeterminate = it }
            this?.contentLabelBrickId?.let {
                this@AndesXProgressIndicatorCircularBrickData.contentLabelBrickId = it
            }
            this?.contentCounterBrickId?.let {
                this@AndesXProgressIndicatorCircularBrickData.contentCounterBrickId = it
            }
        }
    }
}
