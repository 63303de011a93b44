/*
 * Describes a picture by optional size, aspect ratio, id, URL and content mode; every field
 * defaults to null, so any subset may be given.
 */
package com.quanerex.android.advertising.cards.models.picture

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PictureComponentDTO(
    val aspectRatio: Double? = null,
    val id: String? = null,
    val height: Int? = null,
    val url: String? = null,
    val width: Int? = null,
    val contentMode: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed version id lets Java serialization match saved instances to this class.
         */
        private const val serialVersionUID = -107L
    }
}
