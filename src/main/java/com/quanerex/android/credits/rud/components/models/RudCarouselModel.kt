/*
 * Serializable model that carries only an optional carousel title and is marked with the Model
 * annotation.
 */
package com.quanerex.android.credits.rud.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RudCarouselModel(
    val title: String?
) : Serializable
