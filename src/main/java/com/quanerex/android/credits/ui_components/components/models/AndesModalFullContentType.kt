/*
 * Lists the same content kinds as AndesModalCardContentType but maps them through getFormat onto
 * AndesModalFullContentVariation, where each illustration size gets its own variation.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation

enum class AndesModalFullContentType {
    NONE,
    BANNER,
    THUMBNAIL,
    ILLUSTRATION80,
    ILLUSTRATION128,
    ILLUSTRATION160;

    fun getFormat() =
        when (this) {
            NONE -> AndesModalFullContentVariation.NONE
            // BANNER shares MEDIUM_ILLUSTRATION with ILLUSTRATION128 here, unlike the card
            // mapping, where it becomes IMAGE.
            BANNER -> AndesModalFullContentVariation.MEDIUM_ILLUSTRATION
            THUMBNAIL -> AndesModalFullContentVariation.THUMBNAIL
            ILLUSTRATION80 -> AndesModalFullContentVariation.SMALL_ILLUSTRATION
            ILLUSTRATION128 -> AndesModalFullContentVariation.MEDIUM_ILLUSTRATION
            ILLUSTRATION160 -> AndesModalFullContentVariation.LARGE_ILLUSTRATION
        }

    companion object
}
