package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.BackgroundModel
import com.quanerex.android.credits.ui_components.components.models.SimpleBackgroundModel
import java.io.Serializable

/*
   This file contentes a DTO definition for receiving a background element.
   {
       "style": "simple",
       "data": {
           "color": "#1166ff"
       }
   }
*/

@Model
data class BackgroundDTO(
    val style: String? = null,
    val data: Map<String, Any>?) : Serializable {

    fun toModel(): BackgroundModel? {
        // Any style other than "simple", including null, gives no background model.
        return when (style) {
            "simple" -> {
                // A missing data map, missing color or non-string color falls back to white.
                SimpleBackgroundModel(data?.get("color") as? String ?: "#FFFFFF")
            }
            else -> null
        }
    }
}
