/*
 * Builds a HeaderItem from remote header data, with a title and an optional subtitle, each as
 * styled Text. The title comes from the plain text string when present, otherwise from the older
 * styled title. Subtitles use their own set of defaults. Non-header data maps to null.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper.items.header

import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.bifurcator.data.items.header.RemoteHeader
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.items.header.HeaderItem
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.BifurcatorItemMapper
import com.quanerex.android.one_experience.commons.data.entity.RemoteTextStyle
import com.quanerex.android.one_experience.commons.domain.entity.Text
import com.quanerex.android.one_experience.commons.domain.entity.TextStyle
import com.quanerex.android.one_experience.commons.utils.FontSizes

class HeaderItemMapper : BifurcatorItemMapper {

    override fun map(id: String?, type: String?, itemContent: BifurcatorItemData): BifurcatorItem? =
        if (itemContent is RemoteHeader) {
            // text has priority over old title
            val configTitle = itemContent.text?.let {
                // The plain string carries no style, so passing null gives the title every
                // default: the "xlarge" size token, semibold weight, primary color and four lines.
                Text(it, null.toTextStyle())
            } ?: itemContent.title?.let {
                Text(it.text, it.textStyle.toTextStyle())
            }
            HeaderItem(
                type = type,
                title = configTitle,
                subtitle = itemContent.subtitle?.let {
                    Text(it.text, it.textStyle.toSubtitleTextStyle())
                }
            )
        } else {
            null
        }

    private fun RemoteTextStyle?.toTextStyle() = TextStyle(
        color = this?.textAndesColor ?: DEFAULT_TITLE_COLOR,
        size = FontSizes.instance.getSizeOrDefault(this?.textSize ?: DEFAULT_TITLE_TEXT_SIZE, DEFAULT_TITLE_SIZE),
        weight = this?.fontWeight.toFontWeight(DEFAULT_TITLE_WEIGHT),
        maxLines = this?.maxLines ?: DEFAULT_TITLE_MAX_LINES
    )

    private fun RemoteTextStyle?.toSubtitleTextStyle() = TextStyle(
        color = this?.textAndesColor ?: DEFAULT_SUBTITLE_COLOR,
        size = FontSizes.instance.getSizeOrDefault(this?.textSize ?: DEFAULT_SUBTITLE_TEXT_SIZE, DEFAULT_SUBTITLE_SIZE),
        weight = this?.fontWeight.toFontWeight(DEFAULT_SUBTITLE_WEIGHT),
        maxLines = this?.maxLines ?: DEFAULT_SUBTITLE_MAX_LINES
    )

    companion object {
        private const val DEFAULT_TITLE_COLOR = "andes-color-text-primary"
        private const val DEFAULT_TITLE_TEXT_SIZE = "xlarge"
        private const val DEFAULT_TITLE_SIZE = 24 // XLarge
        private const val DEFAULT_TITLE_MAX_LINES = 4

        private const val DEFAULT_SUBTITLE_COLOR = "andes-color-text-primary"
        private const val DEFAULT_SUBTITLE_TEXT_SIZE = "small"
        private const val DEFAULT_SUBTITLE_SIZE = 16 // Small
        private const val DEFAULT_SUBTITLE_MAX_LINES = 4

        private const val TEXT_WEIGHT_SEMIBOLD = "semibold"
        private const val TEXT_WEIGHT_REGULAR = "regular"
        private val DEFAULT_TITLE_WEIGHT = AndesFontWeightStyle.Semibold
        private val DEFAULT_SUBTITLE_WEIGHT = AndesFontWeightStyle.Regular

        // A missing weight takes the default; an unknown one falls back to semibold
        private fun String?.toFontWeight(defaultValue: AndesFontWeightStyle) = when (this) {
            null -> defaultValue
            TEXT_WEIGHT_SEMIBOLD -> AndesFontWeightStyle.Semibold
            TEXT_WEIGHT_REGULAR -> AndesFontWeightStyle.Regular
            else -> AndesFontWeightStyle.Semibold
        }
    }
}
