/*
 * Serializable data for one challenge row: title, date badge, thumbnail, progress bar with its
 * description, buttons and a background color.
 */
package com.quanerex.android.creditcard.challenges.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.LinearProgressIndicatorModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import java.io.Serializable

/**
 * Every field defaults to null, so a row can be built from partial data, and consumers must handle
 * each part being absent.
 */
@Model
data class ChallengeRowModel(
    val title: TextModel? = null,
    val datePill: AndesBadgeModel? = null,
    val thumbnail: AndesThumbnailModel? = null,
    val progressIndicator : LinearProgressIndicatorModel? = null,
    val progressDescription : TextModel? = null,
    val buttons: List<ButtonDTO>? = null,
    val backgroundColor: String? = null
) : Serializable
