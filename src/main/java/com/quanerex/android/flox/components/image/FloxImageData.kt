/*
 * Describes how an image brick is drawn. It holds a source plus optional shape, blur, grayscale,
 * rotation, elevation, size, crossfade and scale settings, and it merges partial updates into
 * itself in place.
 */
package com.quanerex.android.flox.components.image

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FloxImageData(
    var src: String,
    var circle: Boolean? = null,
    var roundedCorners: RoundedCornersData? = null,
    var blur: Float? = null,
    var grayscale: Boolean? = null,
    var rotate: Float? = null,
    var elevation: ElevationData? = null,
    var width: Float? = null,
    var height: Float? = null,
    var crossfade: Int? = null,
    var scale: String? = null,
) : Serializable, Updatable<FloxImageData> {

    /**
     * Only non-null fields of data overwrite the current values. Null fields, or a null data,
     * leave the values as they are, so this method can never reset a field to null. src is
     * non-nullable, so any non-null data replaces it. For example, data with src "b" and blur null
     * changes src to "b" and keeps the old blur.
     */
    override fun update(data: FloxImageData?) {
        data?.src?.let {
            this.src = it
        }
        data?.circle?.let {
            this.circle = it
        }
        data?.roundedCorners?.let {
            this.roundedCorners = it
        }
        data?.blur?.let {
            this.blur = it
        }
        data?.grayscale?.let {
            this.grayscale = it
        }
        data?.rotate?.let {
            this.rotate = it
        }
        data?.elevation?.let {
            this.elevation = it
        }
        data?.width?.let {
            this.width = it
        }
        data?.height?.let {
            this.height = it
        }
        data?.crossfade?.let {
            this.crossfade = it
        }
        data?.scale?.let {
            this.scale = it
        }
    }

    companion object {
        const val TYPE = "flox:image"
    }
}
