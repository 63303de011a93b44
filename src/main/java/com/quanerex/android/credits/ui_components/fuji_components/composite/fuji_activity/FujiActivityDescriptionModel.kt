package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class representing the description information for Fuji activity.
 * Contains the type of content and optional text/status information.
 */
@Model
data class FujiActivityDescriptionModel(
    val type: String,
    val text: String? = null,
    val status: String? = null
) : Serializable
