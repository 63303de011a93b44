/*
 * Applies an AndesBadgePillBrickData to an existing AndesBadgePill. Each call reads the data's
 * string fields without regard to letter case, turns them into badge enums and colors, and fills
 * in defaults for absent fields. It also builds an optional modifier from padding, font size,
 * height and color overrides. The results go into an AndesBadgePillConfiguration, and each value
 * is then copied onto the pill. The binder keeps only the activity and the pill, so every call
 * replaces all nine pill settings it assigns.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.AndesBadgePillModifier
import com.quanerex.android.andesui.badge.backgroundType.AndesBadgeBackgroundType
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.utils.AndesPadding

/**
 * Implements a function type, so an instance can be passed wherever an (AndesBadgePillBrickData)
 * -> Unit callback is expected.
 */
class AndesBadgePillBrickBinder(
    private val activity: AppCompatActivity,
    private val pill: AndesBadgePill
) : (AndesBadgePillBrickData) -> Unit {
    override fun invoke(data: AndesBadgePillBrickData) {

        // Only "right", in any letter case, puts the icon after the text. Any other value,
        // including null, puts it before.
        val icon = data?.icon?.let {
            AndesBadgePillIcon(
                orientation = if (it.orientation?.lowercase() == "right") AndesBadgeIconOrientation.RIGHT
                    else AndesBadgeIconOrientation.LEFT,
                iconUrl = AndesBadgePillIconFunction(activity = activity, iconData = it),
                accessibilityLabel = it.accessibilityText)
        }

        // The uppercased text must name a hierarchy constant, so "quiet" is looked up as "QUIET".
        // A missing value gives LOUD.
        val hierarchy = data?.hierarchy?.let {
            AndesBadgePillHierarchy.valueOf(
                it.uppercase()
            )
        } ?: AndesBadgePillHierarchy.LOUD

        // Any unlisted or missing color name falls through to Custom, which uses the brick's own
        // background and text colors. Either color is passed as an empty string when absent.
        val color = when (data?.color?.lowercase()) {
            "caution" -> AndesBadgeColor.Caution
            "positive" -> AndesBadgeColor.Positive
            "inverted" -> AndesBadgeColor.Inverted
            "negative" -> AndesBadgeColor.Negative
            "neutral" -> AndesBadgeColor.Neutral
            "informative" -> AndesBadgeColor.Informative
            else -> AndesBadgeColor.Custom(data?.backgroundColor ?: "", data?.textColor ?: "")
        }

        val text = data?.text

        // Text style defaults to true when the field is absent.
        val textStyleDefault = data?.textStyleDefault ?: true

        // Size and border are looked up by uppercased name like the hierarchy. They default to
        // LARGE and ALL.
        val size = data?.size?.let { AndesBadgePillSize.valueOf(it.uppercase()) }
            ?: AndesBadgePillSize.LARGE

        val roundedCorner = data?.roundedCorners?.let {
            AndesBadgePillBorder.valueOf(it.uppercase())
        } ?: AndesBadgePillBorder.ALL

        // Only "complex_background", in any case, selects the complex type. Everything else uses
        // Default.
        val backgroundType = when (data?.backgroundType?.lowercase()) {
            "complex_background" -> AndesBadgeBackgroundType.ComplexBackground
            else -> AndesBadgeBackgroundType.Default
        }

        // The modifier stays null unless the brick supplies one. When present, only the fields it
        // sets are written to the builder.
        val modifier = data?.modifier?.let {
            val configuration = AndesBadgePillModifier.Builder()

            // Any non-null side rebuilds the padding from all four sides
            it.padding?.top?.let { top ->
                configuration.padding = AndesPadding(
                    left = it.padding?.left, top = top, right = it.padding?.right, bottom = it.padding?.bottom)
            }
            // Every padding block reads the same four values, so whichever block runs last yields
            // the same result. For example, top = 4 with the other sides null gives
            // AndesPadding(null, 4, null, null). Padding stays unset only if all four sides are
            // null.
            it.padding?.right?.let { right ->
                configuration.padding = AndesPadding(
                    left = it.padding?.left, top = it.padding?.top, right = right, bottom = it.padding?.bottom)
            }
            it.padding?.bottom?.let { bottom ->
                configuration.padding = AndesPadding(
                    left = it.padding?.left, top = it.padding?.top, right = it.padding?.right, bottom = bottom)
            }
            it.padding?.left?.let { left ->
                configuration.padding = AndesPadding(
                    left = left, top = it.padding?.top, right = it.padding?.right, bottom = it.padding?.bottom)
            }
            it.fontSize?.let {
                    fontSize -> configuration.fontSize = fontSize
            }
            it.height?.let {
                    height -> configuration.height = height
            }
            // Color overrides arrive as strings and are wrapped in AndesColor, while font size and
            // height are passed through unchanged.
            it.backgroundColor?.let {
                    backgroundColor -> configuration.backgroundColor = AndesColor(backgroundColor)
            }
            it.textColor?.let {
                    textColor -> configuration.textColor = AndesColor(textColor)
            }
            configuration.build()
        }

        val andesBadgePillConfiguration =
            AndesBadgePillConfiguration(hierarchy = hierarchy, color = color, textStyleDefault = textStyleDefault,
                size = size, roundedCorner = roundedCorner, backgroundType = backgroundType,
                modifier = modifier, text = text, icon = icon)

        pill.color = andesBadgePillConfiguration.color
        pill.text = andesBadgePillConfiguration.text
        pill.pillHierarchy = andesBadgePillConfiguration.hierarchy
        pill.pillSize = andesBadgePillConfiguration.size
        pill.pillBorder = andesBadgePillConfiguration.roundedCorner
        pill.backgroundType = andesBadgePillConfiguration.backgroundType
        // Text style is applied through a setter method rather than a property assignment.
        pill.setTextStyleDefault(andesBadgePillConfiguration.textStyleDefault)
        pill.andesBadgePillModifier = andesBadgePillConfiguration.modifier
        pill.pillIcon = andesBadgePillConfiguration.icon
    }
}
