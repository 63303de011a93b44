/*
 * Carries a modal's title, subtitle, image and actions. Only image is renamed for Gson, reading
 * the image_url key, and subtitle is the only field that can be reassigned.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import java.io.Serializable

@StabilityInferred(parameters = 0)
class UserAmbiguousModal(
    val title: String?,
    var subtitle: String?,
    @field:SerializedName("image_url") val image: String?,
    val actions: List<Action>?
) : Serializable {

    companion object {
        private const val serialVersionUID = 8373128322474729948L
    }
}
