/*
 * Holds a carousel brick's settings as nullable, mutable fields and serializes them with Java
 * serialization. update merges a partial copy into this instance. Fields that are null in the
 * incoming data keep their current values, so a sparse update changes only the fields it sets.
 */
package com.quanerex.android.flox.andes_components.andes_carousel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesCarouselBrickData(
    var margin: String? = null,
    var mode: String? = null,
    var title: String? = null,
    var titleSize: String? = null,
    var paginator: Boolean? = null,
    var infinite: Boolean? = null,
    var autoplay: Boolean? = null,
    var autoplaySpeed: Int? = null,
    var onClick: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null,
    var positionIndex: Int? = null,
    var positionSmoothAnimation: Boolean? = null
) : Serializable, Updatable<AndesCarouselBrickData> {

    /**
     * A null argument changes nothing, and no field can be reset to null this way. Example: with
     * title "A" and autoplay true, an update carrying only title "B" sets title to "B" and leaves
     * autoplay true.
     */
    override fun update(data: AndesCarouselBrickData?) {
        data?.margin?.let { this.margin = it }
        data?.mode?.let { this.mode = it }
        data?.title?.let { this.title = it }
        data?.titleSize?.let { this.titleSize = it }
        data?.paginator?.let { this.paginator = it }
        data?.infinite?.let { this.infinite = it }
        data?.autoplay?.let { this.autoplay = it }
        data?.autoplaySpeed?.let { this.autoplaySpeed = it }
        data?.onClick?.let { this.onClick = it }
        data?.onChange?.let { this.onChange = it }
        data?.positionIndex?.let { this.positionIndex = it }
        data?.positionSmoothAnimation?.let { this.positionSmoothAnimation = it }
    }

    companion object {
        const val TYPE = "flox:andes_carousel"

        /**
         * A fixed value keeps previously serialized instances readable while the field layout
         * stays compatible.
         */
        private const val serialVersionUID: Long = -6401400937933298637
    }
}
