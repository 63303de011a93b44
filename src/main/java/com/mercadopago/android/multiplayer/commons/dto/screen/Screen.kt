/*
 * Holds the screen fields shared by the subclasses, filled by Gson from snake_case JSON keys
 * through the field annotations, and implements Java Serializable.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 1)
open class Screen(
    @field:SerializedName("navigation_title") val navigationTitle: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("percentage_collected") val percentageCollected: Int?
) : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable while the class shape stays
         * compatible.
         */
        private const val serialVersionUID = 697951894753221928L
    }
}
