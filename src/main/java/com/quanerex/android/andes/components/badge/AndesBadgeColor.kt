/*
 * Holds a badge palette of six groups of three colors plus an optional icon, and picks one color
 * for a role from a hierarchy and an integer variant. Each of the three getters first branches on
 * the variant (subtle, disabled, anything else) and then on whether the hierarchy matches LOW, and
 * returns one stored field. A field left at Color.Unspecified is returned as it is. merge lays one
 * palette over another field by field, so a caller can start from a factory such as positive() and
 * override only a few colors. The companion factories differ only in their first six colors and
 * the icon, and the three drawn icons are kept in holder objects once built.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.badge.icons.CautionIcon
import com.quanerex.android.andes.components.badge.icons.InformativeIcon
import com.quanerex.android.andes.components.badge.icons.NegativeIcon
import com.quanerex.android.andes.components.badge.icons.PositiveIcon
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every color defaults to Color.Unspecified, which merge treats as not set. The colors are
 * private, so outside this class they are reached only through the three getters, and each
 * getter's branches below state which field serves which role. As a data class, equals compares
 * all nineteen properties, vector included.
 */
data class AndesBadgeColor(
    private val backgroundColor: Color = Color.Unspecified,
    private val textColor: Color = Color.Unspecified,
    private val iconColor: Color = Color.Unspecified,
    private val strongBackgroundColor: Color = Color.Unspecified,
    private val strongTextColor: Color = Color.Unspecified,
    private val strongIconColor: Color = Color.Unspecified,
    private val subtleBackgroundColor: Color = Color.Unspecified,
    private val subtleTextColor: Color = Color.Unspecified,
    private val subtleIconColor: Color = Color.Unspecified,
    private val boldBackgroundColor: Color = Color.Unspecified,
    private val boldTextColor: Color = Color.Unspecified,
    private val boldIconColor: Color = Color.Unspecified,
    private val disabledBackgroundColor: Color = Color.Unspecified,
    private val disabledTextColor: Color = Color.Unspecified,
    private val disabledIconColor: Color = Color.Unspecified,
    private val outlineBackgroundColor: Color = Color.Unspecified,
    private val outlineTextColor: Color = Color.Unspecified,
    private val outlineIconColor: Color = Color.Unspecified,
    internal val vector: ImageVector? = null,
) {
    /**
     * Returns the background color.
     * @param hierarchy the hierarchy of the color.
     * @param variant the variant of the color.
     */
    @Composable
    internal fun getBackgroundColor(
        hierarchy: AndesBadgeHierarchy,
        variant: Int = BadgeDefaults.DEFAULT_VARIANT,
    ): Color =
        if (BadgeDefaults.isSameVariant(variant, BadgeDefaults.SUBTLE_VARIANT)) {
            // Subtle variant: a hierarchy matching LOW gets subtleTextColor as its background, and
            // any other hierarchy gets subtleBackgroundColor. In every factory these resolve to
            // badge.focus and badge.disabled.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) subtleTextColor else subtleBackgroundColor
        } else if (BadgeDefaults.isSameVariant(variant, BadgeDefaults.DISABLED_VARIANT)) {
            // Disabled variant reads the disabled group the same way: disabledTextColor for LOW
            // and disabledBackgroundColor otherwise. In every factory these are badge.onFocus and
            // badge.onDisabled.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) disabledTextColor else disabledBackgroundColor
        } else {
            // Any variant that matches neither check lands here. LOW takes strongBackgroundColor
            // and other hierarchies take backgroundColor, the only background fields that differ
            // between factories. Example: positive() with LOW yields feedback.strong.accent.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) strongBackgroundColor else backgroundColor
        }

    /**
     * Returns the icon color.
     * @param hierarchy the hierarchy of the color.
     * @param variant the variant of the color.
     */
    @Composable
    internal fun getIconColor(
        hierarchy: AndesBadgeHierarchy,
        variant: Int = BadgeDefaults.DEFAULT_VARIANT,
    ): Color =
        if (BadgeDefaults.isSameVariant(variant, BadgeDefaults.SUBTLE_VARIANT)) {
            // Subtle variant takes the icon color from the bold group: boldIconColor for LOW and
            // boldTextColor otherwise. Both are secondary.accent in every factory, so the
            // hierarchy changes nothing here for factory palettes.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) boldIconColor else boldTextColor
        } else if (BadgeDefaults.isSameVariant(variant, BadgeDefaults.DISABLED_VARIANT)) {
            // Disabled variant takes the icon color from the outline group: outlineIconColor for
            // LOW and outlineTextColor otherwise. Both are secondary.main in every factory.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) outlineIconColor else outlineTextColor
        } else {
            // Default path: strongIconColor for LOW and iconColor otherwise. Example:
            // informative() with a non-LOW hierarchy gives feedback.subtle.contrast.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) strongIconColor else iconColor
        }

    /**
     * Returns the text color.
     * @param hierarchy the hierarchy of the color.
     * @param variant the variant of the color.
     */
    @Composable
    internal fun getTextColor(
        hierarchy: AndesBadgeHierarchy,
        variant: Int = BadgeDefaults.DEFAULT_VARIANT,
    ): Color =
        if (BadgeDefaults.isSameVariant(variant, BadgeDefaults.SUBTLE_VARIANT)) {
            // Subtle text: LOW reads boldBackgroundColor and other hierarchies read
            // subtleIconColor. Both resolve to neutral.accent in every factory.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) boldBackgroundColor else subtleIconColor
        } else if (BadgeDefaults.isSameVariant(variant, BadgeDefaults.DISABLED_VARIANT)) {
            // Disabled text: LOW reads outlineBackgroundColor and other hierarchies read
            // disabledIconColor. Both are neutral.main in every factory.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) outlineBackgroundColor else disabledIconColor
        } else {
            // Default path follows the same pattern as the other getters: strongTextColor for LOW
            // and textColor otherwise. Example: caution() with LOW gives feedback.soft.onHover.
            if (hierarchy.areEqual(AndesBadgeHierarchy.LOW)) strongTextColor else textColor
        }

    /**
     * Lays other over this. Each property takes other's value when other has set it (a color other
     * than Color.Unspecified, or a non-null vector) and otherwise keeps this one's, so other wins
     * on conflict. Example: brand().merge(AndesBadgeColor(textColor = Color.Red)) keeps every
     * brand color except textColor, which becomes red, and vector stays null because neither side
     * has one. merge can never reset a set color back to Unspecified.
     */
    @Suppress("LongMethod")
    fun merge(other: AndesBadgeColor): AndesBadgeColor {
        // Short cut for when other sets nothing, as with Unspecified or NONE: the receiver itself
        // is returned rather than an equal new instance. This test must cover every property. A
        // property added to the class but left out of this check would have its override dropped
        // whenever it is the only one set.
        if (
            other.backgroundColor == Color.Unspecified &&
            other.textColor == Color.Unspecified &&
            other.iconColor == Color.Unspecified &&
            other.strongBackgroundColor == Color.Unspecified &&
            other.strongTextColor == Color.Unspecified &&
            other.strongIconColor == Color.Unspecified &&
            other.subtleBackgroundColor == Color.Unspecified &&
            other.subtleTextColor == Color.Unspecified &&
            other.subtleIconColor == Color.Unspecified &&
            other.boldBackgroundColor == Color.Unspecified &&
            other.boldTextColor == Color.Unspecified &&
            other.boldIconColor == Color.Unspecified &&
            other.disabledBackgroundColor == Color.Unspecified &&
            other.disabledTextColor == Color.Unspecified &&
            other.disabledIconColor == Color.Unspecified &&
            other.outlineBackgroundColor == Color.Unspecified &&
            other.outlineTextColor == Color.Unspecified &&
            other.outlineIconColor == Color.Unspecified &&
            other.vector == null
        ) {
            return this
        }
        // Otherwise a new instance is built. The first six fields are written as "unspecified ?
        // this : other" and the rest as "specified ? other : this". Both forms choose the same
        // value.
        return AndesBadgeColor(
            backgroundColor = if (other.backgroundColor == Color.Unspecified) {
                this.backgroundColor
            } else {
                other.backgroundColor
            },
            textColor = if (other.textColor == Color.Unspecified) {
                this.textColor
            } else {
                other.textColor
            },
            iconColor = if (other.iconColor == Color.Unspecified) {
                this.iconColor
            } else {
                other.iconColor
            },
            strongBackgroundColor = if (other.strongBackgroundColor == Color.Unspecified) {
                this.strongBackgroundColor
            } else {
                other.strongBackgroundColor
            },
            strongTextColor = if (other.strongTextColor == Color.Unspecified) {
                this.strongTextColor
            } else {
                other.strongTextColor
            },
            strongIconColor = if (other.strongIconColor == Color.Unspecified) {
                this.strongIconColor
            } else {
                other.strongIconColor
            },
            subtleBackgroundColor = if (other.subtleBackgroundColor != Color.Unspecified) {
                other.subtleBackgroundColor
            } else {
                this.subtleBackgroundColor
            },
            subtleTextColor = if (other.subtleTextColor != Color.Unspecified) {
                other.subtleTextColor
            } else {
                this.subtleTextColor
            },
            subtleIconColor = if (other.subtleIconColor != Color.Unspecified) {
                other.subtleIconColor
            } else {
                // Written without a qualifier, subtleIconColor here resolves to the receiver's
                // property, the same as this.subtleIconColor in the other branches.
                subtleIconColor
            },
            boldBackgroundColor = if (other.boldBackgroundColor != Color.Unspecified) {
                other.boldBackgroundColor
            } else {
                this.boldBackgroundColor
            },
            boldTextColor = if (other.boldTextColor != Color.Unspecified) {
                other.boldTextColor
            } else {
                this.boldTextColor
            },
            boldIconColor = if (other.boldIconColor != Color.Unspecified) {
                other.boldIconColor
            } else {
                this.boldIconColor
            },
            disabledBackgroundColor = if (other.disabledBackgroundColor != Color.Unspecified) {
                other.disabledBackgroundColor
            } else {
                this.disabledBackgroundColor
            },
            disabledTextColor = if (other.disabledTextColor != Color.Unspecified) {
                other.disabledTextColor
            } else {
                this.disabledTextColor
            },
            disabledIconColor = if (other.disabledIconColor != Color.Unspecified) {
                other.disabledIconColor
            } else {
                this.disabledIconColor
            },
            outlineBackgroundColor = if (other.outlineBackgroundColor != Color.Unspecified) {
                other.outlineBackgroundColor
            } else {
                this.outlineBackgroundColor
            },
            outlineTextColor = if (other.outlineTextColor != Color.Unspecified) {
                other.outlineTextColor
            } else {
                this.outlineTextColor
            },
            outlineIconColor = if (other.outlineIconColor != Color.Unspecified) {
                other.outlineIconColor
            } else {
                this.outlineIconColor
            },
            vector = if (other.vector == null) {
                // A null vector in other keeps the receiver's icon, so merging can replace an icon
                // but never remove it.
                this.vector
            } else {
                other.vector
            },
        )
    }

    /**
     * Holds the empty palette, two aliases for it, and six composable factories that each build a
     * palette from AndesTheme.colors.
     */
    companion object {

        /** The same as [Unspecified]. */
        @get:JvmName("getNONESynonym")
        val NONE: AndesBadgeColor get() = Unspecified

        /** The same as [Unspecified]. */
        @get:JvmName("getunspecifiedSynonym")
        val unspecified: AndesBadgeColor get() = Unspecified

        /**
         * Has every color Unspecified and no icon. Merging it into any palette returns that
         * palette through merge's early return, and its getters return Color.Unspecified in every
         * case. The lower-case alias above carries a JvmName because its default getter would be
         * getUnspecified, the same JVM name as this property's getter.
         */
        val Unspecified = AndesBadgeColor()

        /**
         * Each call builds a new palette, with the high and low default-path colors taken from the
         * brand tokens. vector is left null, so this palette supplies no icon. The twelve subtle,
         * bold, disabled and outline values here are repeated unchanged in all six factories.
         */
        @Composable
        fun brand(): AndesBadgeColor = AndesBadgeColor(
            backgroundColor = AndesTheme.colors.brand.solid.main,
            textColor = AndesTheme.colors.brand.subtle.contrast,
            iconColor = AndesTheme.colors.brand.weak.contrast,
            strongBackgroundColor = AndesTheme.colors.brand.solid.light,
            strongTextColor = AndesTheme.colors.brand.subtle.dark,
            strongIconColor = AndesTheme.colors.brand.weak.dark,
            subtleBackgroundColor = AndesTheme.colors.badge.disabled,
            subtleTextColor = AndesTheme.colors.badge.focus,
            subtleIconColor = AndesTheme.colors.neutral.accent,
            boldBackgroundColor = AndesTheme.colors.neutral.accent,
            boldTextColor = AndesTheme.colors.secondary.accent,
            boldIconColor = AndesTheme.colors.secondary.accent,
            disabledBackgroundColor = AndesTheme.colors.badge.onDisabled,
            disabledTextColor = AndesTheme.colors.badge.onFocus,
            disabledIconColor = AndesTheme.colors.neutral.main,
            outlineBackgroundColor = AndesTheme.colors.neutral.main,
            outlineTextColor = AndesTheme.colors.secondary.main,
            outlineIconColor = AndesTheme.colors.secondary.main,
        )

        /**
         * The icon comes straight from InformativeIcon.Informative and is not built here.
         */
        @Composable
        fun informative(): AndesBadgeColor = AndesBadgeColor(
            backgroundColor = AndesTheme.colors.feedback.strong.main,
            textColor = AndesTheme.colors.feedback.soft.contrast,
            iconColor = AndesTheme.colors.feedback.subtle.contrast,
            strongBackgroundColor = AndesTheme.colors.feedback.strong.contrast,
            strongTextColor = AndesTheme.colors.feedback.soft.dark,
            strongIconColor = AndesTheme.colors.feedback.subtle.dark,
            subtleBackgroundColor = AndesTheme.colors.badge.disabled,
            subtleTextColor = AndesTheme.colors.badge.focus,
            subtleIconColor = AndesTheme.colors.neutral.accent,
            boldBackgroundColor = AndesTheme.colors.neutral.accent,
            boldTextColor = AndesTheme.colors.secondary.accent,
            boldIconColor = AndesTheme.colors.secondary.accent,
            disabledBackgroundColor = AndesTheme.colors.badge.onDisabled,
            disabledTextColor = AndesTheme.colors.badge.onFocus,
            disabledIconColor = AndesTheme.colors.neutral.main,
            outlineBackgroundColor = AndesTheme.colors.neutral.main,
            outlineTextColor = AndesTheme.colors.secondary.main,
            outlineIconColor = AndesTheme.colors.secondary.main,
            vector = InformativeIcon.Informative,
        )

        /**
         * Uses feedback tokens (dark, onAccent, accent, onAccentDim) for the default path, plus a
         * check-mark icon. The elvis reads PositiveIcon.positive and runs the builder only while
         * that is null. also then stores the result there, so later calls, recompositions
         * included, reuse the same ImageVector instance.
         */
        @Composable
        fun positive(): AndesBadgeColor = AndesBadgeColor(
            backgroundColor = AndesTheme.colors.feedback.strong.dark,
            textColor = AndesTheme.colors.feedback.soft.onAccent,
            iconColor = AndesTheme.colors.feedback.subtle.onAccent,
            strongBackgroundColor = AndesTheme.colors.feedback.strong.accent,
            strongTextColor = AndesTheme.colors.feedback.soft.onAccentDim,
            strongIconColor = AndesTheme.colors.feedback.subtle.onAccentDim,
            subtleBackgroundColor = AndesTheme.colors.badge.disabled,
            subtleTextColor = AndesTheme.colors.badge.focus,
            subtleIconColor = AndesTheme.colors.neutral.accent,
            boldBackgroundColor = AndesTheme.colors.neutral.accent,
            boldTextColor = AndesTheme.colors.secondary.accent,
            boldIconColor = AndesTheme.colors.secondary.accent,
            disabledBackgroundColor = AndesTheme.colors.badge.onDisabled,
            disabledTextColor = AndesTheme.colors.badge.onFocus,
            disabledIconColor = AndesTheme.colors.neutral.main,
            outlineBackgroundColor = AndesTheme.colors.neutral.main,
            outlineTextColor = AndesTheme.colors.secondary.main,
            outlineIconColor = AndesTheme.colors.secondary.main,
            // The icon is built on first use and cached afterwards.
            vector = PositiveIcon.positive ?: ImageVector.Builder(
                name = "Positive",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // A single filled path on a 12 by 12 viewport that matches the 12dp default size,
                // so one viewport unit is one dp. The fill is opaque white and stroke is null, so
                // the stroke width, cap, join and miter settings have no visible effect.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Outlines a check mark. It runs from the upper right end near (9.35, 3.65)
                    // down to the vertex near (5.0, 8.35), then up to the left end near (2.65,
                    // 6.35). The curveTo calls round the two ends and the vertex.
                    moveTo(9.3535f, 3.6465f)
                    curveTo(9.5488f, 3.8417f, 9.5488f, 4.1583f, 9.3535f, 4.3535f)
                    lineTo(5.3532f, 8.3539f)
                    curveTo(5.2594f, 8.4477f, 5.1322f, 8.5004f, 4.9996f, 8.5003f)
                    curveTo(4.867f, 8.5003f, 4.7398f, 8.4476f, 4.646f, 8.3539f)
                    lineTo(2.6464f, 6.3537f)
                    curveTo(2.4512f, 6.1584f, 2.4512f, 5.8418f, 2.6465f, 5.6466f)
                    curveTo(2.8418f, 5.4513f, 3.1584f, 5.4514f, 3.3536f, 5.6467f)
                    // Inner corner of the check. Both arms are one unit thick: the outer long edge
                    // lies on x + y ≈ 13.71 and this inner edge on x + y ≈ 12.29, and a difference
                    // of 1.414 in x + y is a distance of 1.0.
                    lineTo(4.9997f, 7.2932f)
                    lineTo(8.6465f, 3.6465f)
                    curveTo(8.8417f, 3.4512f, 9.1583f, 3.4512f, 9.3535f, 3.6465f)
                    close()
                }
            }.build().also { PositiveIcon.positive = it },
        )

        /**
         * Uses the same build-once pattern as positive(), kept in CautionIcon.caution, with an
         * icon made of two filled paths that form an exclamation mark: a bar over a dot.
         */
        @Composable
        fun caution(): AndesBadgeColor = AndesBadgeColor(
            backgroundColor = AndesTheme.colors.feedback.strong.onAccent,
            textColor = AndesTheme.colors.feedback.soft.hover,
            iconColor = AndesTheme.colors.feedback.subtle.hover,
            strongBackgroundColor = AndesTheme.colors.feedback.strong.onAccentDim,
            strongTextColor = AndesTheme.colors.feedback.soft.onHover,
            strongIconColor = AndesTheme.colors.feedback.subtle.onHover,
            subtleBackgroundColor = AndesTheme.colors.badge.disabled,
            subtleTextColor = AndesTheme.colors.badge.focus,
            subtleIconColor = AndesTheme.colors.neutral.accent,
            boldBackgroundColor = AndesTheme.colors.neutral.accent,
            boldTextColor = AndesTheme.colors.secondary.accent,
            boldIconColor = AndesTheme.colors.secondary.accent,
            disabledBackgroundColor = AndesTheme.colors.badge.onDisabled,
            disabledTextColor = AndesTheme.colors.badge.onFocus,
            disabledIconColor = AndesTheme.colors.neutral.main,
            outlineBackgroundColor = AndesTheme.colors.neutral.main,
            outlineTextColor = AndesTheme.colors.secondary.main,
            outlineIconColor = AndesTheme.colors.secondary.main,
            // The icon is built on first use and cached afterwards.
            vector = CautionIcon.caution ?: ImageVector.Builder(
                name = "Caution",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // First path: the bar. It is one unit wide, from x 5.5 to 6.5, and reaches from y
                // 2.5 to about 6.05, with half-unit rounded ends.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(6.5f, 3.0f)
                    // Each rounded end is two cubic quarter-circles of radius 0.5. The control
                    // offset 0.2761 is the usual 0.5523 × 0.5 approximation of a circle.
                    curveTo(6.5f, 2.7239f, 6.2761f, 2.5f, 6.0f, 2.5f)
                    curveTo(5.7239f, 2.5f, 5.5f, 2.7239f, 5.5f, 3.0f)
                    verticalLineTo(5.5469f)
                    curveTo(5.5f, 5.823f, 5.7239f, 6.0469f, 6.0f, 6.0469f)
                    curveTo(6.2761f, 6.0469f, 6.5f, 5.823f, 6.5f, 5.5469f)
                    verticalLineTo(3.0f)
                    close()
                }
                // Second path: the dot, a circle of radius 0.75 centred at (6.0, 8.53). It sits
                // below the bar's lower end at about 6.05, leaving a gap of about 0.73.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(6.75f, 8.5313f)
                    // Four quarter-circle curves go round the dot. The control offset 0.4142 is
                    // 0.5523 × 0.75, which matches the 0.75 radius.
                    curveTo(6.75f, 8.9455f, 6.4142f, 9.2813f, 6.0f, 9.2813f)
                    curveTo(5.5858f, 9.2813f, 5.25f, 8.9455f, 5.25f, 8.5313f)
                    curveTo(5.25f, 8.117f, 5.5858f, 7.7813f, 6.0f, 7.7813f)
                    curveTo(6.4142f, 7.7813f, 6.75f, 8.117f, 6.75f, 8.5313f)
                    close()
                }
            }.build().also { CautionIcon.caution = it },
        )

        /**
         * Like brand(), sets no vector. Its default-path colors mix feedback tokens (pressed,
         * onPressed, onFocus) with neutral.accent and secondary.accent, the same values the subtle
         * and bold fields hold. So for a non-LOW hierarchy, the default and subtle variants give
         * the same text color.
         */
        @Composable
        fun neutral(): AndesBadgeColor = AndesBadgeColor(
            backgroundColor = AndesTheme.colors.feedback.strong.pressed, // strong-pressed, high
            textColor = AndesTheme.colors.neutral.accent, // neutral-accent, high
            iconColor = AndesTheme.colors.secondary.accent, // secondary-accent, high
            strongBackgroundColor = AndesTheme.colors.feedback.strong.onPressed, // strong-onPressed, low
            strongTextColor = AndesTheme.colors.feedback.soft.onFocus, // soft-onFocus, low
            strongIconColor = AndesTheme.colors.feedback.subtle.onFocus, // subtle-onFocus, low
            subtleBackgroundColor = AndesTheme.colors.badge.disabled,
            subtleTextColor = AndesTheme.colors.badge.focus,
            subtleIconColor = AndesTheme.colors.neutral.accent,
            boldBackgroundColor = AndesTheme.colors.neutral.accent,
            boldTextColor = AndesTheme.colors.secondary.accent,
            boldIconColor = AndesTheme.colors.secondary.accent,
            disabledBackgroundColor = AndesTheme.colors.badge.onDisabled,
            disabledTextColor = AndesTheme.colors.badge.onFocus,
            disabledIconColor = AndesTheme.colors.neutral.main,
            outlineBackgroundColor = AndesTheme.colors.neutral.main,
            outlineTextColor = AndesTheme.colors.secondary.main,
            outlineIconColor = AndesTheme.colors.secondary.main,
        )

        /**
         * Uses feedback hover and disabled tokens for the default path, plus a minus-bar icon kept
         * in NegativeIcon.negative with the same build-once pattern. The vector's builder name is
         * "Subtract".
         */
        @Composable
        fun negative(): AndesBadgeColor = AndesBadgeColor(
            backgroundColor = AndesTheme.colors.feedback.strong.hover,
            textColor = AndesTheme.colors.feedback.soft.disabled,
            iconColor = AndesTheme.colors.feedback.subtle.disabled,
            strongBackgroundColor = AndesTheme.colors.feedback.strong.onHover,
            strongTextColor = AndesTheme.colors.feedback.soft.onDisabled,
            strongIconColor = AndesTheme.colors.feedback.subtle.onDisabled,
            subtleBackgroundColor = AndesTheme.colors.badge.disabled,
            subtleTextColor = AndesTheme.colors.badge.focus,
            subtleIconColor = AndesTheme.colors.neutral.accent,
            boldBackgroundColor = AndesTheme.colors.neutral.accent,
            boldTextColor = AndesTheme.colors.secondary.accent,
            boldIconColor = AndesTheme.colors.secondary.accent,
            disabledBackgroundColor = AndesTheme.colors.badge.onDisabled,
            disabledTextColor = AndesTheme.colors.badge.onFocus,
            disabledIconColor = AndesTheme.colors.neutral.main,
            outlineBackgroundColor = AndesTheme.colors.neutral.main,
            outlineTextColor = AndesTheme.colors.secondary.main,
            outlineIconColor = AndesTheme.colors.secondary.main,
            // The icon is built on first use and cached afterwards.
            vector = NegativeIcon.negative ?: ImageVector.Builder(
                name = "Subtract",
                defaultWidth = 12.0.dp,
                defaultHeight = 12.0.dp,
                viewportWidth = 12.0f,
                viewportHeight = 12.0f,
            ).apply {
                // One filled path: a horizontal bar one unit tall, between y 5.5 and 6.5. Its
                // straight edges run from x 3.17 to 8.83, and its rounded ends reach x 2.67 and
                // 9.33, so it is centred on x 6.0.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(9.3285f, 6.0f)
                    // Each end is closed by two quarter-circle curves of radius 0.5, using the
                    // same 0.2761 control offset as the caution bar.
                    curveTo(9.3285f, 6.2761f, 9.1046f, 6.5f, 8.8285f, 6.5f)
                    horizontalLineTo(3.1716f)
                    curveTo(2.8955f, 6.5f, 2.6716f, 6.2761f, 2.6716f, 6.0f)
                    curveTo(2.6716f, 5.7239f, 2.8955f, 5.5f, 3.1716f, 5.5f)
                    horizontalLineTo(8.8285f)
                    curveTo(9.1046f, 5.5f, 9.3285f, 5.7239f, 9.3285f, 6.0f)
                    close()
                }
            }.build().also { NegativeIcon.negative = it },
        )
    }
}
