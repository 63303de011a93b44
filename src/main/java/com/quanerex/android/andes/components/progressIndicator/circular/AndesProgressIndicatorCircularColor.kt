/*
 * Holds the nine colors of a circular progress indicator and picks the color for a given indicator
 * variant and content part. Composable factories fill the set from the current AndesTheme, and
 * they differ only in the secondary and disabled colors. defaultColors leaves every value
 * unspecified. The Int overload turns a stored variant ordinal into an enum entry and hands off to
 * the enum overload. equals and hashCode compare all nine colors by value.
 */
package com.quanerex.android.andes.components.progressIndicator.circular

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyleDefaults
import com.quanerex.android.andes.components.theme.AndesTheme

class AndesProgressIndicatorCircularColor(
    internal val primaryColor: Color = Color.Unspecified,
    internal val secondaryColor: Color = Color.Unspecified,
    internal val backgroundColor: Color = Color.Unspecified,
    internal val trackColor: Color = Color.Unspecified,
    internal val disabledColor: Color = Color.Unspecified,
    internal val indicatorColor: Color = Color.Unspecified,
    internal val negativeColor: Color = Color.Unspecified,
    internal val overlayColor: Color = Color.Unspecified,
    internal val contentColor: Color = Color.Unspecified,
) {
    /**
     * Only the Negative variant looks at contentType: SECONDARY gets secondaryColor, and PRIMARY,
     * NEGATIVE or any other value gets negativeColor. Every other variant returns secondaryColor
     * whatever the content type. Example: Negative with PRIMARY on the negative() colors gives
     * accent.contrast, while Default with PRIMARY gives secondaryColor.
     */
    fun colorFor(
        indicatorType: AndesProgressIndicatorStyleDefaults,
        contentType: AndesProgressIndicatorCircularContentType,
    ): Color {
        return when (indicatorType) {
            AndesProgressIndicatorStyleDefaults.Negative -> {
                when (contentType) {
                    AndesProgressIndicatorCircularContentType.SECONDARY -> secondaryColor
                    else -> negativeColor
                }
            }

            else -> secondaryColor
        }
    }

    /**
     * The style keeps its variant as an Int, the ordinal of an AndesProgressIndicatorStyleDefaults
     * entry (DEFAULT_VARIANT is 1, Default); a value outside the entries counts as Default.
     */
    fun colorFor(
        variant: Int,
        contentType: AndesProgressIndicatorCircularContentType,
    ): Color = colorFor(
        AndesProgressIndicatorStyleDefaults.entries.getOrElse(variant) {
            // getOrElse also covers negative indices, so a variant of -1 or 99 both resolve to
            // Default.
            AndesProgressIndicatorStyleDefaults.Default
        },
        contentType
    )

    companion object {
        // A set with every color unspecified, shared as one instance.
        val defaultColors = AndesProgressIndicatorCircularColor()

        // Must run during composition because it reads AndesTheme colors. Its disabledColor stays
        // unspecified, unlike in the negative and positive sets.
        @Composable
        fun accent(): AndesProgressIndicatorCircularColor =
            AndesProgressIndicatorCircularColor(
                primaryColor = AndesTheme.colors.accent.primary,
                secondaryColor = AndesTheme.colors.accent.secondary,
                backgroundColor = AndesTheme.colors.neutral.background,
                trackColor = AndesTheme.colors.neutral.background,
                disabledColor = Color.Unspecified,
                indicatorColor = AndesTheme.colors.accent.indicator,
                negativeColor = AndesTheme.colors.accent.contrast,
                overlayColor = AndesTheme.colors.neutral.content,
                contentColor = AndesTheme.colors.neutral.content
            )

        // Both secondaryColor and disabledColor use the negative feedback fill. So colorFor
        // returns that fill in every case except the Negative variant with non-SECONDARY content,
        // which gets accent.contrast.
        @Composable
        fun negative(): AndesProgressIndicatorCircularColor =
            AndesProgressIndicatorCircularColor(
                primaryColor = AndesTheme.colors.accent.primary,
                secondaryColor = AndesTheme.colors.feedback.fill.negative,
                backgroundColor = AndesTheme.colors.neutral.background,
                trackColor = AndesTheme.colors.neutral.background,
                disabledColor = AndesTheme.colors.feedback.fill.negative,
                indicatorColor = AndesTheme.colors.accent.indicator,
                negativeColor = AndesTheme.colors.accent.contrast,
                overlayColor = AndesTheme.colors.neutral.content,
                contentColor = AndesTheme.colors.neutral.content
            )

        // Same as negative(), but with the positive feedback fill in place of the negative one.
        @Composable
        fun positive(): AndesProgressIndicatorCircularColor =
            AndesProgressIndicatorCircularColor(
                primaryColor = AndesTheme.colors.accent.primary,
                secondaryColor = AndesTheme.colors.feedback.fill.positive,
                backgroundColor = AndesTheme.colors.neutral.background,
                trackColor = AndesTheme.colors.neutral.background,
                disabledColor = AndesTheme.colors.feedback.fill.positive,
                indicatorColor = AndesTheme.colors.accent.indicator,
                negativeColor = AndesTheme.colors.accent.contrast,
                overlayColor = AndesTheme.colors.neutral.content,
                contentColor = AndesTheme.colors.neutral.content
            )
    }

    /**
     * Compares all nine colors, so two sets built by the same factory under one theme are equal
     * even though they are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesProgressIndicatorCircularColor) return false

        return primaryColor == other.primaryColor &&
            secondaryColor == other.secondaryColor &&
            backgroundColor == other.backgroundColor &&
            trackColor == other.trackColor &&
            disabledColor == other.disabledColor &&
            indicatorColor == other.indicatorColor &&
            negativeColor == other.negativeColor &&
            overlayColor == other.overlayColor &&
            contentColor == other.contentColor
    }

    /**
     * Combines the same nine colors in declaration order, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = primaryColor.hashCode()
        result = 31 * result + secondaryColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + trackColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + indicatorColor.hashCode()
        result = 31 * result + negativeColor.hashCode()
        result = 31 * result + overlayColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        return result
    }
}
