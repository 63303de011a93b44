/*
 * Builds a DetailItem from remote detail data. The title and description become styled Text
 * values, and the optional icon becomes a DetailIcon with an optional border. Each style field
 * falls back to its own title or description default when the remote style, or that single field,
 * is absent. The font weight string is mapped through a lenient lookup. Non-detail data maps to
 * null.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper.items.detail

import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.bifurcator.data.items.detail.RemoteDetail
import com.quanerex.android.one_experience.bifurcator.data.items.detail.RemoteDetailIcon
import com.quanerex.android.one_experience.bifurcator.data.items.detail.RemoteDetailIconBorder
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.detail.DetailIcon
import com.quanerex.android.one_experience.bifurcator.domain.items.detail.DetailIconBorder
import com.quanerex.android.one_experience.bifurcator.domain.items.detail.DetailItem
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.BifurcatorItemMapper
import com.quanerex.android.one_experience.commons.data.entity.RemoteText
import com.quanerex.android.one_experience.commons.domain.entity.Text
import com.quanerex.android.one_experience.commons.domain.entity.TextStyle
import com.quanerex.android.one_experience.commons.utils.FontSizes

class DetailItemMapper : BifurcatorItemMapper {

    override fun map(id: String?, type: String?, itemContent: BifurcatorItemData): BifurcatorItem? =
        if (itemContent is RemoteDetail) {
            DetailItem(
                type = type,
                title = itemContent.title?.let { Text(it.text, it.toTitleStyle()) },
                description = itemContent.description?.let { Text(it.text, it.toDescriptionStyle()) },
                icon = itemContent.icon?.toIcon(),
                accessibilityDescription = itemContent.accessibilityDescription
            )
        } else {
            null
        }

    companion object {
        private fun RemoteText.toTitleStyle(): TextStyle {
            // Reads the text style property once, so every style field comes from the same
            // nullable value.
            val textStyle = textStyle
            return TextStyle(
                color = textStyle?.textAndesColor ?: DEFAULT_TITLE_COLOR,
                size = FontSizes.instance.getSizeOrDefault(textStyle?.textSize, DEFAULT_TITLE_SIZE),
                weight = textStyle?.fontWeight.toFontWeight(DEFAULT_TITLE_WEIGHT),
                maxLines = textStyle?.maxLines ?: DEFAULT_TITLE_MAX_LINES,
                lineHeight = TITLE_LINE_HEIGHT
            )
        }

        private fun RemoteText.toDescriptionStyle(): TextStyle {
            val textStyle = textStyle
            return TextStyle(
                color = textStyle?.textAndesColor ?: DEFAULT_DESCRIPTION_COLOR,
                size = FontSizes.instance.getSizeOrDefault(textStyle?.textSize, DEFAULT_DESCRIPTION_SIZE),
                weight = textStyle?.fontWeight.toFontWeight(DEFAULT_DESCRIPTION_WEIGHT),
                maxLines = textStyle?.maxLines ?: DEFAULT_DESCRIPTION_MAX_LINES,
                lineHeight = DESCRIPTION_LINE_HEIGHT
            )
        }

        private fun RemoteDetailIcon.toIcon(): DetailIcon = DetailIcon(
            image = image,
            border = border.toDetailIconBorder()
        )

        /**
         * A null border gives a null DetailIconBorder, so an icon can exist without a border; only
         * the color is carried over.
         */
        private fun RemoteDetailIconBorder?.toDetailIconBorder(): DetailIconBorder? = this?.let {
            DetailIconBorder(
                color = it.color
            )
        }

        // Default text values
        private const val DEFAULT_TITLE_COLOR = "andes-text-color-primary"
        private const val DEFAULT_TITLE_SIZE = 16
        private const val TEXT_WEIGHT_SEMIBOLD = "semibold"
        private val DEFAULT_TITLE_WEIGHT = AndesFontWeightStyle.Semibold
        private const val DEFAULT_TITLE_MAX_LINES = 2
        private const val TITLE_LINE_HEIGHT = 20

        private const val DEFAULT_DESCRIPTION_COLOR = "andes-text-color-primary"
        private const val DEFAULT_DESCRIPTION_SIZE = 14
        private const val TEXT_WEIGHT_REGULAR = "regular"
        private val DEFAULT_DESCRIPTION_WEIGHT = AndesFontWeightStyle.Regular
        private const val DEFAULT_DESCRIPTION_MAX_LINES = 2
        private const val DESCRIPTION_LINE_HEIGHT = 18

        // A missing weight takes the default; an unknown one falls back to regular
        private fun String?.toFontWeight(defaultValue: AndesFontWeightStyle) = when (this) {
            null -> defaultValue
            TEXT_WEIGHT_REGULAR -> AndesFontWeightStyle.Regular
            TEXT_WEIGHT_SEMIBOLD -> AndesFontWeightStyle.Semibold
            else -> AndesFontWeightStyle.Regular
        }
    }
}
