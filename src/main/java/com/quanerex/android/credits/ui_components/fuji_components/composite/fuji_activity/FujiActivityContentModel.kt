package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class representing the content model for Fuji activity components.
 * Holds the title, description, extra information and disclaimer.
 */
@Model
data class FujiActivityContentModel(
    val title: String? = null,
    val description: FujiActivityDescriptionModel? = null,
    val extraInfo: FujiActivityExtraInfoModel? = null,
    val disclaimer: String? = null
) : Serializable
