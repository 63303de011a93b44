package com.quanerex.android.flox.andes_components.andes_badge.pill

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.badge.backgroundType.AndesBadgeBackgroundType
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.utils.AndesPadding

class AndesBadgePillBrickBinder(
    private val activity: AppCompatActivity,
    private val pill: AndesBadgePill
) : (AndesBadgePillBrickData) -> Unit {
    override fun invoke(data: AndesBadgePillBrickData) {

        // Only "right", in any letter case, picks the first orientation. Any other value,
        // including null, picks the other one.
        val icon = data?.icon?.let {
            AndesBadgePillIcon(
                orientation = if (it.orientation?.lowercase() == "right") AndesBadgeIconOrientation.b.b
                    else AndesBadgeIconOrientation.a.b,
                icon = AndesBadgePillIconFunction(activity = activity, iconData = it),
                accessibilityLabel = it.accessibilityText)
        }

        // valueOf throws IllegalArgumentException on an unrecognised name. Only an absent
        // hierarchy falls back to LOUD.
        val hierarchy = data?.hierarchy?.let {
            AndesBadgePillHierarchy.valueOf(
                it.uppercase()
            )
        } ?: AndesBadgePillHierarchy.LOUD

        // The backgroundColor and textColor fields are read only when color is absent or not one
        // of these names. A missing one is passed as an empty string.
        val color = when (data?.color?.lowercase()) {
            "caution" -> AndesBadgeColor.Caution
            "positive" -> AndesBadgeColor.Positive
            "inverted" -> AndesBadgeColor.Inverted
            "negative" -> AndesBadgeColor.Negative
            "neutral" -> AndesBadgeColor.Neutral
            "informative" -> AndesBadgeColor.Informative
            else -> {
                val backgroundColor = AndesColor(data?.backgroundColor ?: "")
                val textColor = AndesColor(data?.textColor ?: "")
                AndesBadgeColor.b(backgroundColor, textColor)
            }
        }

        val text = data?.text

        // An absent flag counts as true.
        val textStyleDefault = data?.textStyleDefault ?: true

        // An unrecognised size name throws, as with hierarchy. Only null falls back to LARGE.
        val size = data?.size?.let { AndesBadgePillSize.valueOf(it.uppercase()) }
            ?: AndesBadgePillSize.LARGE

        // An unrecognised border name throws, as with hierarchy. Only null falls back to ALL.
        val roundedCorner = data?.roundedCorners?.let {
            AndesBadgePillBorder.valueOf(it.uppercase())
        } ?: AndesBadgePillBorder.ALL

        // Only "complex_background" selects the first type. Any other value or null selects the
        // second.
        val backgroundType = when (data?.backgroundType?.lowercase()) {
            "complex_background" -> AndesBadgeBackgroundType.ComplexBackground
            else -> AndesBadgeBackgroundType.Default
        }

        // The result is null when the data has no modifier. Otherwise only the fields that are set
        // reach the configuration.
        val modifier = data?.modifier?.let {
            val configuration = com.quanerex.android.andesui.badge.c.a()

            // Any non-null side rebuilds the padding from all four sides
            it.padding?.top?.let { top ->
                configuration.a = AndesPadding(
                    left = it.padding?.left, top = top, right = it.padding?.right, bottom = it.padding?.bottom)
            }
            // Every block builds the same four values, so the order of these blocks does not
            // change the result.
            it.padding?.right?.let { right ->
                configuration.a = AndesPadding(
                    left = it.padding?.left, top = it.padding?.top, right = right, bottom = it.padding?.bottom)
            }
            it.padding?.bottom?.let { bottom ->
                configuration.a = AndesPadding(
                    left = it.padding?.left, top = it.padding?.top, right = it.padding?.right, bottom = bottom)
            }
            it.padding?.left?.let { left ->
                configuration.a = AndesPadding(
                    left = left, top = it.padding?.top, right = it.padding?.right, bottom = it.padding?.bottom)
            }
            it.fontSize?.let {
                    fontSize -> configuration.b = fontSize
            }
            it.height?.let {
                    height -> configuration.e = height
            }
            it.backgroundColor?.let {
                    backgroundColor -> configuration.c = AndesColor(backgroundColor)
            }
            it.textColor?.let {
                    textColor -> configuration.d = AndesColor(textColor)
            }
            configuration.a()
        }

        val andesBadgePillConfiguration =
            AndesBadgePillConfiguration(hierarchy = hierarchy, color = color, textStyleDefault = textStyleDefault,
                size = size, roundedCorner = roundedCorner, backgroundType = backgroundType,
                modifier = modifier, text = text, icon = icon)

        pill.color = andesBadgePillConfiguration.color
        pill.text = andesBadgePillConfiguration.text
        pill.pillHierarchy = andesBadgePillConfiguration.hierarchy
        pill.pillSize = andesBadgePillConfiguration.size
        pill.roundedCorner = andesBadgePillConfiguration.roundedCorner
        pill.backgroundType = andesBadgePillConfiguration.backgroundType
        pill.isTextStyleDefault = andesBadgePillConfiguration.textStyleDefault
        pill.andesBadgePillModifier = andesBadgePillConfiguration.modifier
        pill.pillIcon = andesBadgePillConfiguration.icon
    }
}
