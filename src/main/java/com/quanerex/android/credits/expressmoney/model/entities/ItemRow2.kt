/*
 * Plain holder for one row: a required body text, an optional title and background color, and a
 * thumbnail, separator flag and button that default to null or false.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

class ItemRow2(
        val title: String?,
        val body: String,
        val backgroundColor: String?,
        val thumbnail: AndesThumbnailModel? = null,
        val hasSeparator: Boolean = false,
        val button: ButtonAction? = null
)
