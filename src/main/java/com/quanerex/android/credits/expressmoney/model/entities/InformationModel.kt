package com.quanerex.android.credits.expressmoney.model.entities

import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

/**
 * Information block with an optional title, thumbnail, separator and button.
 */
class InformationModel(
    val title: String?,
    val body: String,
    val backgroundColor: String?,
    val thumbnail: AndesThumbnailModel? = null,
    val hasSeparator: Boolean = false,
    val button: ButtonAction? = null
)
