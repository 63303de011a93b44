/*
 * Pairs a description text with a bank thumbnail list for one consents row, which
 * RudActionRowModel embeds as consentsRow.
 */
package com.quanerex.android.credits.rud.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.flox.dtos.AndesThumbnailMultipleDTO
import java.io.Serializable

/**
 * Both properties are required and have no defaults.
 */
@Model
data class ConsentsRowModel(
    val description: TextModel,
    val bankList: AndesThumbnailMultipleDTO
) : Serializable
