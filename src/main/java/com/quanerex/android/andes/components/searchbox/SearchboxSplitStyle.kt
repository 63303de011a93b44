/*
 * Combines a split color, a SearchboxSplitSize and an inner SearchboxStyle into one style for the
 * split searchbox. DEFAULT is fully unspecified, default() fills values from the theme with the
 * large size, and the secondary constructor builds a style from raw color and Dp values. map
 * merges another style onto this one field by field, keeping this style's value wherever the other
 * leaves a color or Dp unspecified; equals and hashCode compare the three parts by value.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper

class SearchboxSplitStyle internal constructor(
    internal val color: AndesSearchboxSplitColor = AndesSearchboxSplitColor.DEFAULT,
    val size: SearchboxSplitSize = SearchboxSplitSize.defaultSize,
    val searchboxStyle: SearchboxStyle = SearchboxStyle.DEFAULT
) : Mapper<SearchboxSplitStyle> {

    companion object {
        @Composable
        internal fun default(): SearchboxSplitStyle = SearchboxSplitStyle(
            color = AndesSearchboxSplitColor.default(),
            size = SearchboxSplitSize.large(),
            searchboxStyle = SearchboxStyle.default()
        )

        /**
         * Every color and Dp here is unspecified, so mapping this onto another style leaves that
         * style's color and Dp fields as they were.
         */
        internal val DEFAULT: SearchboxSplitStyle = SearchboxSplitStyle()
    }

    /**
     * dropdownSize is not passed, so it keeps DropdownSize.Default.
     */
    internal constructor(
        searchboxStyle: SearchboxStyle = SearchboxStyle.DEFAULT,
        color: Color = Color.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        verticalOffset: Dp = Dp.Unspecified
    ) : this(
        color = AndesSearchboxSplitColor(color = color),
        size = SearchboxSplitSize(
            spacing = spacing,
            borderWidth = borderWidth,
            verticalOffset = verticalOffset
        ),
        searchboxStyle = searchboxStyle
    )

    // Values specified in [other] take precedence over the ones of this style.
    override fun map(other: Mapper<SearchboxSplitStyle>): SearchboxSplitStyle {
        // The cast throws ClassCastException if other is a different Mapper type.
        other as SearchboxSplitStyle
        return SearchboxSplitStyle(
            color = AndesSearchboxSplitColor(
                color = if (other.color.color == Color.Unspecified) color.color else other.color.color
            ),
            size = SearchboxSplitSize(
                borderWidth = if (other.size.borderWidth.value.isNaN()) size.borderWidth else other.size.borderWidth,
                spacing = if (other.size.spacing.value.isNaN()) size.spacing else other.size.spacing,
                verticalOffset = if (other.size.verticalOffset.value.isNaN()) size.verticalOffset else other.size.verticalOffset,
                dropdownSize = size.dropdownSize.merge(other.size.dropdownSize)
            ),
            searchboxStyle = searchboxStyle.merge(other.searchboxStyle)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchboxSplitStyle) return false

        if (color != other.color) return false
        if (size != other.size) return false
        if (searchboxStyle != other.searchboxStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + searchboxStyle.hashCode()
        return result
    }
}
