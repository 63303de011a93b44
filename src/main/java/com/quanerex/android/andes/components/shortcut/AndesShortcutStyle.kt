/*
 * Describes how a shortcut component looks (size metrics, background, text and icon colors,
 * enabled flag and notification badge) and layers a partial override onto a full base style. The
 * internal constructor builds a sparse override where every size dimension not passed stays
 * Dp.Unspecified, while default() builds a complete style from AndesTheme colors. Call map on the
 * complete base with the sparse override as argument: each unset override value falls back to the
 * base, and the override wins wherever it is set. Structural equals and hashCode let map detect an
 * untouched size or notification by comparing with their DEFAULT values.
 */
package com.quanerex.android.andes.components.shortcut

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

import com.quanerex.android.andes.components.badge.BadgePillSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.shortcut.notification.AndesShortcutNotification
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * The six properties are read-only, so every merge produces a new instance instead of changing
 * either input.
 */
class AndesShortcutStyle(
    val size: AndesShortcutSize,
    val backgroundColor: AndesColorConfig,
    val textColor: AndesColorConfig,
    val iconColor: AndesColorConfig,
    val enabled: Boolean,
    val notification: AndesShortcutNotification
) : Mapper<AndesShortcutStyle> {

    /**
     * Builds an override style in which only the passed dimensions are set; the rest stay
     * Dp.Unspecified (whose value is NaN), so map keeps the base value for them. Text and icon
     * colors are always AndesColorConfig.DEFAULT, the overall DpSize is always unspecified, and
     * thumbnail and badge sizes are always their DEFAULT values, so this constructor can only
     * override spacing, padding, shape, background, enabled and notification.
     */
    internal constructor(
        gap: Dp = Dp.Unspecified,
        contentPadding: Dp = Dp.Unspecified,
        spacingTop: Dp = Dp.Unspecified,
        shape: Shape = AndesShapes.shape,
        firstSize: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        secondSize: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        backgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        enabled: Boolean = false,
        notification: AndesShortcutNotification = AndesShortcutNotification.DEFAULT
    ) : this(
        AndesShortcutSize(
            textStyle = AndesTextStyle(),
            gap = gap,
            contentPadding = contentPadding,
            size = DpSize.Unspecified,
            secondSize = secondSize,
            thumbnailSize = AndesThumbnailSize.DEFAULT,
            badgePillSize = BadgePillSize.DEFAULT,
            spacingTop = spacingTop,
            shape = shape,
            firstSize = firstSize,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            paddingBottom = paddingBottom
        ),
        backgroundColor,
        AndesColorConfig.DEFAULT,
        AndesColorConfig.DEFAULT,
        enabled,
        notification
    )

    internal companion object {

        private val DEFAULT =
            AndesShortcutStyle(
                size = AndesShortcutSize.DEFAULT,
                backgroundColor = AndesColorConfig.DEFAULT,
                textColor = AndesColorConfig.DEFAULT,
                iconColor = AndesColorConfig.DEFAULT,
                enabled = false,
                notification = AndesShortcutNotification.DEFAULT
            )

        // Marked @Composable because it reads AndesTheme colors, so it can only be called during
        // composition; it is a complete medium-sized base that overrides are mapped onto.
        @Composable
        internal fun default() = AndesShortcutStyle(
            size = AndesShortcutSize.medium(),
            backgroundColor = AndesColorConfig(
                primaryColor = AndesTheme.colors.fill.item.secondary.idle,
                primaryPressedColor = AndesTheme.colors.fill.item.secondary.pressed,
                primaryDisabledColor = AndesTheme.colors.fill.item.secondary.disabled,
                contentColor = AndesTheme.colors.content.disabled
            ),
            textColor = AndesColorConfig(
                primaryColor = AndesTheme.colors.text.primary,
                primaryPressedColor = AndesTheme.colors.text.strong,
                primaryDisabledColor = AndesTheme.colors.text.disabled,
                contentColor = AndesTheme.colors.text.selected
            ),
            iconColor = AndesColorConfig(
                primaryColor = AndesTheme.colors.fill.component.idle,
                primaryPressedColor = AndesTheme.colors.fill.component.pressed,
                primaryDisabledColor = AndesTheme.colors.fill.component.disabled,
                contentColor = AndesTheme.colors.icon.selected
            ),
            enabled = false,
            notification = AndesShortcutNotification.default()
        )
    }

    // Values left unspecified in [other] fall back to the values of this style.
    @Suppress("ComplexMethod")
    override fun map(other: Mapper<AndesShortcutStyle>): AndesShortcutStyle {
        // Throws ClassCastException if other is any Mapper implementation other than
        // AndesShortcutStyle.
        val otherStyle = (other as AndesShortcutStyle)

        val newComponentSize =
            if (otherStyle.size == AndesShortcutSize.DEFAULT) {
                size
            } else {
                // Text style, thumbnail size and badge size are combined by their own merge
                // functions, with the base as receiver; every other size field is picked whole
                // from one side.
                val textStyle = size.textStyle.merge(otherStyle.size.textStyle)
                // Unspecified Dp has a NaN value, so isNaN marks "not set"; for example, an
                // override gap of Dp.Unspecified over a base gap of 8.dp gives 8.dp, while an
                // override of 4.dp gives 4.dp.
                val gap = if (otherStyle.size.gap.value.isNaN()) size.gap else otherStyle.size.gap
                val dpSize = if (otherStyle.size.size != DpSize.Unspecified) otherStyle.size.size else size.size
                val thumbnailSize = size.thumbnailSize.merge(otherStyle.size.thumbnailSize)
                val badgeSize = size.badgePillSize.merge(otherStyle.size.badgePillSize)
                // An override shape equal to AndesShapes.shape (the constructor default) counts as
                // unset, so the override cannot replace a different base shape with
                // AndesShapes.shape.
                val shape = if (otherStyle.size.shape == AndesShapes.shape) size.shape else otherStyle.size.shape
                val contentPadding =
                    if (otherStyle.size.contentPadding.value.isNaN()) size.contentPadding else otherStyle.size.contentPadding

                val spacingTop = if (otherStyle.size.spacingTop.value.isNaN()) {
                    size.spacingTop
                } else {
                    otherStyle.size.spacingTop
                }

                // A maxLines of zero or less counts as unset; an override of 0 over a base of 2
                // keeps 2, while an override of 3 gives 3.
                val maxLines = if (otherStyle.size.maxLines <= 0) size.maxLines else otherStyle.size.maxLines
                val firstSize = if (otherStyle.size.firstSize.value.isNaN()) size.firstSize else otherStyle.size.firstSize
                val secondSize = if (otherStyle.size.secondSize.value.isNaN()) size.secondSize else otherStyle.size.secondSize
                val paddingStart =
                    if (otherStyle.size.paddingStart.value.isNaN()) size.paddingStart else otherStyle.size.paddingStart
                val paddingEnd = if (otherStyle.size.paddingEnd.value.isNaN()) size.paddingEnd else otherStyle.size.paddingEnd
                val paddingBottom =
                    if (otherStyle.size.paddingBottom.value.isNaN()) size.paddingBottom else otherStyle.size.paddingBottom

                AndesShortcutSize(
                    textStyle = textStyle,
                    gap = gap,
                    contentPadding = contentPadding,
                    size = dpSize,
                    secondSize = secondSize,
                    thumbnailSize = thumbnailSize,
                    badgePillSize = badgeSize,
                    spacingTop = spacingTop,
                    shape = shape,
                    firstSize = firstSize,
                    maxLines = maxLines,
                    paddingStart = paddingStart,
                    paddingEnd = paddingEnd,
                    paddingBottom = paddingBottom
                )
            }

        // Each color config is merged with this style's config as receiver, so the precedence
        // between base and override colors is whatever AndesColorConfig.merge defines.
        val newBackgroundColor = backgroundColor.merge(otherStyle.backgroundColor)
        val newTextColor = textColor.merge(otherStyle.textColor)
        val newIconColor = iconColor.merge(otherStyle.iconColor)
        // Combined with OR, so once either side is enabled the result is enabled; an override with
        // enabled = false cannot disable an enabled base.
        val newEnabled = enabled || otherStyle.enabled

        // A notification equal to AndesShortcutNotification.DEFAULT is treated as untouched and
        // the base notification is reused as is.
        val newNotification = if (otherStyle.notification == AndesShortcutNotification.DEFAULT) {
            notification
        } else {
            // The background color is merged with the base as receiver; each dimension takes the
            // override value unless it equals the unspecified sentinel, in which case the base
            // value is kept.
            AndesShortcutNotification(
                backgroundColor = notification.backgroundColor.merge(otherStyle.notification.backgroundColor),
                borderWidth = if (otherStyle.notification.borderWidth != Dp.Unspecified) {
                    otherStyle.notification.borderWidth
                } else {
                    notification.borderWidth
                },
                size = if (otherStyle.notification.size != DpSize.Unspecified) {
                    otherStyle.notification.size
                } else {
                    notification.size
                },
                topPadding = if (otherStyle.notification.topPadding != Dp.Unspecified) {
                    otherStyle.notification.topPadding
                } else {
                    notification.topPadding
                },
                bottomPadding = if (otherStyle.notification.bottomPadding != Dp.Unspecified) {
                    otherStyle.notification.bottomPadding
                } else {
                    notification.bottomPadding
                },
                startPadding = if (otherStyle.notification.startPadding != Dp.Unspecified) {
                    otherStyle.notification.startPadding
                } else {
                    notification.startPadding
                },
                endPadding = if (otherStyle.notification.endPadding != Dp.Unspecified) {
                    otherStyle.notification.endPadding
                } else {
                    notification.endPadding
                }
            )
        }

        // Returns a fresh style; neither this style nor the override is modified.
        return AndesShortcutStyle(
            size = newComponentSize,
            backgroundColor = newBackgroundColor,
            textColor = newTextColor,
            iconColor = newIconColor,
            enabled = newEnabled,
            notification = newNotification
        )
    }

    /**
     * Compares all six properties so the DEFAULT comparisons in map match by value and not only by
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesShortcutStyle) return false

        return size == other.size &&
            backgroundColor == other.backgroundColor &&
            textColor == other.textColor &&
            iconColor == other.iconColor &&
            enabled == other.enabled &&
            notification == other.notification
    }

    /**
     * Combines the same six properties that equals compares, using the usual multiply-by-31
     * accumulation, so equal styles produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + notification.hashCode()
        return result
    }
}
