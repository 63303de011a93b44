/*
 * Describes how a box selector item looks, in two groups: a size group (borders, corners, shadow,
 * heights) and a color group. Callers set only the values they want; every other value stays
 * unspecified. `map` overlays such a partial style onto a base style one field at a time, so any
 * field the override leaves unspecified keeps the base value. `default()` builds the full base
 * style from the size and color groups' defaults. Two styles are equal when their size and color
 * groups are equal.
 */
package com.quanerex.android.andes.components.boxselector.boxselectoritem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper

class AndesBoxSelectorStyle(
    val size: AndesBoxSelectorItemSize,
    val color: AndesBoxSelectorItemColor
) : Mapper<AndesBoxSelectorStyle> {

    /**
     * `DeprecationLevel.HIDDEN` takes this constructor out of source resolution. Without that, a
     * call with no arguments, like the one at `Unspecified`, would match both flat constructors
     * and fail as ambiguous. This constructor does not pass `shadowOffset` or `shadowSpread`.
     */
    @Deprecated(
        message = "Use constructor whit shadowOffset, shadowColor, shadowSpread, shadowBlur and shadowRadius",
        level = DeprecationLevel.HIDDEN
    )
    constructor(
        borderWidth: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        selectedBorderWidth: Dp = Dp.Unspecified,
        shadowBlur: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        selectedHeight: Dp = Dp.Unspecified,
        borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        shadowColor: Color = Color.Unspecified,
        borderSelectedColor: AndesColorConfig = AndesColorConfig.Unspecified,
        selectedBackgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified
    ) : this(
        size = AndesBoxSelectorItemSize(
            borderWidth = borderWidth,
            cornerRadius = cornerRadius,
            selectedBorderWidth = selectedBorderWidth,
            shadowBlur = shadowBlur,
            height = height,
            selectedHeight = selectedHeight
        ),
        color = AndesBoxSelectorItemColor(
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            shadowColor = shadowColor,
            selectedBackgroundColor = selectedBackgroundColor,
            borderSelectedColor = borderSelectedColor,
            contentColor = contentColor
        )
    )

    /**
     * Every parameter defaults to an unspecified value, so a caller can name just the values to
     * override and leave the rest for `map` to fill in.
     */
    constructor(
        borderWidth: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        selectedBorderWidth: Dp = Dp.Unspecified,
        shadowOffset: DpOffset = DpOffset.Unspecified,
        shadowBlur: Dp = Dp.Unspecified,
        shadowSpread: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        selectedHeight: Dp = Dp.Unspecified,
        borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        borderSelectedColor: AndesColorConfig = AndesColorConfig.Unspecified,
        shadowColor: Color = Color.Unspecified,
        selectedBackgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified
    ) : this(
        size = AndesBoxSelectorItemSize(
            borderWidth = borderWidth,
            cornerRadius = cornerRadius,
            selectedBorderWidth = selectedBorderWidth,
            shadowOffset = shadowOffset,
            shadowBlur = shadowBlur,
            shadowSpread = shadowSpread,
            height = height,
            selectedHeight = selectedHeight
        ),
        color = AndesBoxSelectorItemColor(
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            shadowColor = shadowColor,
            selectedBackgroundColor = selectedBackgroundColor,
            borderSelectedColor = borderSelectedColor,
            contentColor = contentColor
        )
    )

    // Values set in [other] win; unspecified ones fall back to this style's values.
    override fun map(other: AndesBoxSelectorStyle): AndesBoxSelectorStyle {
        // `other` is the override and `this` is the base; the result is a new style and neither
        // input is changed.
        val component = other

        val componentSize = component.size
        // `Dp.Unspecified` holds NaN, so a NaN value means "not set". For example, if
        // `other.borderWidth` is unspecified and the base has 1.dp, the result keeps 1.dp; if
        // `other` sets 2.dp, the result gets 2.dp.
        val size = AndesBoxSelectorItemSize(
            borderWidth = if (componentSize.borderWidth.value.isNaN()) this.size.borderWidth else componentSize.borderWidth,
            selectedBorderWidth = if (componentSize.selectedBorderWidth.value.isNaN()) this.size.selectedBorderWidth else componentSize.selectedBorderWidth,
            cornerRadius = if (componentSize.cornerRadius.value.isNaN()) this.size.cornerRadius else componentSize.cornerRadius,
            shadowOffset = if (componentSize.shadowOffset == DpOffset.Unspecified) this.size.shadowOffset else componentSize.shadowOffset,
            shadowBlur = if (componentSize.shadowBlur.value.isNaN()) this.size.shadowBlur else componentSize.shadowBlur,
            shadowSpread = if (componentSize.shadowSpread.value.isNaN()) this.size.shadowSpread else componentSize.shadowSpread,
            height = if (componentSize.height.value.isNaN()) this.size.height else componentSize.height,
            selectedHeight = if (componentSize.selectedHeight.value.isNaN()) this.size.selectedHeight else componentSize.selectedHeight
        )

        val componentColor = component.color
        // The two border colors are `AndesColorConfig` values, so their merge is left to that
        // type's own `map`, called on the base value with the override as the argument. Plain
        // `Color` fields are replaced only when the override is not `Color.Unspecified`.
        val color = AndesBoxSelectorItemColor(
            borderColor = this.color.borderColor.map(componentColor.borderColor),
            backgroundColor = if (componentColor.backgroundColor == Color.Unspecified) this.color.backgroundColor else componentColor.backgroundColor,
            shadowColor = if (componentColor.shadowColor == Color.Unspecified) this.color.shadowColor else componentColor.shadowColor,
            borderSelectedColor = this.color.borderSelectedColor.map(componentColor.borderSelectedColor),
            selectedBackgroundColor = if (componentColor.selectedBackgroundColor == Color.Unspecified) this.color.selectedBackgroundColor else componentColor.selectedBackgroundColor,
            contentColor = if (componentColor.contentColor == Color.Unspecified) this.color.contentColor else componentColor.contentColor
        )

        return AndesBoxSelectorStyle(
            size = size,
            color = color
        )
    }

    /**
     * Equality is by value: the result depends on the `equals` of the size and color groups, not
     * on object identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBoxSelectorStyle) return false

        if (size != other.size) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields that `equals` compares, using the usual 31
        // multiplier, so equal styles get equal hashes.
        var result = size.hashCode()

        result = 31 * result + color.hashCode()

        return result
    }

    companion object {
        /**
         * The no-argument call resolves to the public flat constructor, so every field here is
         * unspecified.
         */
        private val Unspecified = AndesBoxSelectorStyle()

        @Composable
        internal fun default() = AndesBoxSelectorStyle(
            size = AndesBoxSelectorItemSize.default(),
            color = AndesBoxSelectorItemColor.default()
        )
    }
}
