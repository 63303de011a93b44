/*
 * Holds the colors a choice tag uses for its background, border, text, icon and check icon, each
 * split by checked and unchecked state, plus one shadow color. Every slot starts unspecified. The
 * composable default() fills all of them from AndesTheme tokens, so it can only be called inside a
 * composition. equals and hashCode both cover all ten properties, so two instances built from the
 * same tokens compare equal and hash alike.
 */
package com.quanerex.android.andes.components.tag.choice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Each slot except the shadow is an AndesColorConfig, built in default() from two positional
 * colors plus a named disabled color. shadowColor is a plain Compose Color that defaults to
 * Color.Unspecified.
 */
class AndesTagChoiceColor(
    val checkedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val uncheckedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val checkedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val uncheckedBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val checkedTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val uncheckedTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val checkedIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val uncheckedIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val checkedCheckIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val shadowColor: Color = Color.Unspecified
) {

    companion object {
        /**
         * Both background slots use the primary background token in all three positions, so by
         * default the background does not change with checked state or when disabled. Borders,
         * text and icons take accent tokens when checked, and neutral or primary tokens when
         * unchecked. Their disabled positions use the theme's stroke, text or icon disabled token.
         * The check icon repeats the checked icon's tokens exactly.
         */
        @Composable
        internal fun default() = AndesTagChoiceColor(
            checkedBackgroundColor = AndesColorConfig(
                AndesTheme.colors.background.primary,
                AndesTheme.colors.background.primary,
                disabled = AndesTheme.colors.background.primary,
            ),
            uncheckedBackgroundColor = AndesColorConfig(
                AndesTheme.colors.background.primary,
                AndesTheme.colors.background.primary,
                disabled = AndesTheme.colors.background.primary,
            ),
            checkedBorderColor = AndesColorConfig(
                AndesTheme.colors.accent.border.idle,
                AndesTheme.colors.accent.border.pressed,
                disabled = AndesTheme.colors.stroke.disabled,
            ),
            uncheckedBorderColor = AndesColorConfig(
                AndesTheme.colors.neutral.border.idle,
                AndesTheme.colors.neutral.border.pressed,
                disabled = AndesTheme.colors.stroke.disabled,
            ),
            checkedTextColor = AndesColorConfig(
                AndesTheme.colors.accent.text.idle,
                AndesTheme.colors.accent.text.pressed,
                disabled = AndesTheme.colors.text.disabled,
            ),
            uncheckedTextColor = AndesColorConfig(
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.primary,
                disabled = AndesTheme.colors.text.disabled,
            ),
            checkedIconColor = AndesColorConfig(
                AndesTheme.colors.accent.icon.idle,
                AndesTheme.colors.accent.icon.pressed,
                disabled = AndesTheme.colors.icon.disabled,
            ),
            uncheckedIconColor = AndesColorConfig(
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.primary,
                disabled = AndesTheme.colors.icon.disabled,
            ),
            checkedCheckIconColor = AndesColorConfig(
                AndesTheme.colors.accent.icon.idle,
                AndesTheme.colors.accent.icon.pressed,
                disabled = AndesTheme.colors.icon.disabled,
            ),
            shadowColor = AndesTheme.shadow.low.center.color.value,
        )
    }

    /**
     * Identical references match at once, and null or any other type fails. Otherwise all ten
     * properties must be equal, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is AndesTagChoiceColor) return false

        if (checkedBackgroundColor != other.checkedBackgroundColor) return false
        if (uncheckedBackgroundColor != other.uncheckedBackgroundColor) return false
        if (checkedBorderColor != other.checkedBorderColor) return false
        if (uncheckedBorderColor != other.uncheckedBorderColor) return false
        if (checkedTextColor != other.checkedTextColor) return false
        if (uncheckedTextColor != other.uncheckedTextColor) return false
        // The check icon is compared before checkedIconColor here. The order only decides which
        // mismatch stops the check first, not the result.
        if (checkedCheckIconColor != other.checkedCheckIconColor) return false
        if (checkedIconColor != other.checkedIconColor) return false
        if (uncheckedIconColor != other.uncheckedIconColor) return false
        if (shadowColor != other.shadowColor) return false

        return true
    }

    /**
     * Folds the ten property hashes by multiplying by 31 at each step, using exactly the fields
     * equals reads, so equal instances always hash equally. Int arithmetic wraps on overflow. For
     * example, first hashes of 1 and 2 give 31 * 1 + 2 = 33 before the third is added.
     */
    override fun hashCode(): Int {
        var result = checkedBackgroundColor.hashCode()
        result = 31 * result + uncheckedBackgroundColor.hashCode()
        result = 31 * result + checkedBorderColor.hashCode()
        result = 31 * result + uncheckedBorderColor.hashCode()
        result = 31 * result + checkedTextColor.hashCode()
        result = 31 * result + uncheckedTextColor.hashCode()
        // The fold order fixes the resulting number. Reordering these lines would change every
        // hash but would still keep equal instances equal.
        result = 31 * result + checkedCheckIconColor.hashCode()
        result = 31 * result + checkedIconColor.hashCode()
        result = 31 * result + uncheckedIconColor.hashCode()
        result = 31 * result + shadowColor.hashCode()

        return result
    }
}
