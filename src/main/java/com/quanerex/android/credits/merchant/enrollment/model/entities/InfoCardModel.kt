/*
 * Immutable holder for an info card's display data, where only the body text is required and the
 * thumbnail, separator flag and button default to absent.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

class InfoCardModel(
    val title: String?,
    val body: String,
    val backgroundColor: String?,
    val thumbnail: AndesThumbnailModel? = null,
    val hasSeparator: Boolean = false,
    val button: ButtonAction? = null
)
