/*
 * Names the kinds of content a card modal can show and converts each one into a card content
 * variation through getFormat.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation

enum class AndesModalCardContentType {
    NONE,
    BANNER,
    THUMBNAIL,
    ILLUSTRATION80,
    ILLUSTRATION128,
    ILLUSTRATION160;

    fun getFormat() =
        when (this) {
            NONE -> AndesModalCardContentVariation.NONE
            BANNER -> AndesModalCardContentVariation.IMAGE
            THUMBNAIL -> AndesModalCardContentVariation.THUMBNAIL
            ILLUSTRATION80 -> AndesModalCardContentVariation.SMALL_ILLUSTRATION
            // ILLUSTRATION128 and ILLUSTRATION160 both yield MEDIUM_ILLUSTRATION, so the card
            // output does not distinguish these two sizes.
            ILLUSTRATION128, ILLUSTRATION160 -> AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
        }

    companion object
}
