/*
 * Serializable picture with two nullable sources; src can be reassigned, while src2x is fixed at
 * construction.
 */
package com.quanerex.android.variations.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PictureDto(
    var src: String? = null,
    val src2x: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = -8448566728399101914L
    }
}
