package com.quanerex.android.andes.components.helper

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * AndesHelper is a Jetpack Compose UI component that shows helper text, optionally preceded by a status icon.
 *
 * @param modifier The [Modifier] to be applied to the composable.
 * @param style The [AndesHelperStyle] to be applied to the composable.
 * @param variant The [AndesHelperHierarchy] variant.
 * @param colorStyle The predefined [AndesHelperColor] style to apply to the composable.
 * @param text Jetpack Compose UI composable for accepting flexible inner content definition.
 */
@Composable
fun AndesHelper(
    modifier: Modifier = Modifier,
    style: AndesHelperStyle = LocalAndesHelperStyle.current,
    variant: AndesHelperHierarchy = AndesHelperHierarchy.UNSPECIFIED,
    colorStyle: AndesHelperColor = AndesHelperColor.defaultColor,
    text: @Composable () -> Unit,
) {
    AndesHelperBase(
        modifier = modifier,
        style = style,
        colorStyle = colorStyle,
        variant = variant,
        text = text,
    )
}

@Composable
internal fun AndesHelperBase(
    modifier: Modifier = Modifier,
    style: AndesHelperStyle,
    colorStyle: AndesHelperColor,
    variant: AndesHelperHierarchy,
    text: @Composable () -> Unit,
) {
    // colorStyle and variant replace the color and hierarchy taken from style.
    val mergedStyle = mergeStyles(
        LocalAndesHelperStyle,
        AndesHelperStyle(colorStyle, style.size, variant, style.isFilled),
        style
    )
    val color = mergedStyle.color
    val size = mergedStyle.size
    val hierarchy = mergedStyle.variant
    val isFilled = mergedStyle.isFilled
    val badgeIconStyle = mergedStyle.badgeIconStyle
    val textColor = color.getTextColor(hierarchy)
    val iconColor = color.badgeColor
    // Only the PARENT hierarchy uses the loud text style; the copy sets the text color in both
    // cases.
    val textStyle = if (hierarchy == AndesHelperHierarchy.PARENT) {
        size.textStyleLoud
    } else {
        size.textStyleDefault
    }.copy(color = textColor)
    // Matched by equality against the values from negative() and caution(); only those two colors
    // get a localized status description for the icon.
    val statusContentDescription =  when (color) {
        AndesHelperColor.negative() -> stringResource(AndesComponentStringIds.andes_components_helper_status_error)
        AndesHelperColor.caution() -> stringResource(AndesComponentStringIds.andes_components_helper_status_caution)
        else -> ""
    }

    Row(
        modifier = componentName(modifier, true, "AndesHelper"),
        horizontalArrangement = Arrangement.spacedBy(size.spacing),
    ) {
        // The icon is drawn only when isFilled is true; the text is always shown.
        if(isFilled) {
            // Top alignment keeps the icon beside the first line when the text wraps, with
            // topPadding as the offset.
            Box(
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(top = size.topPadding)
            ) {
                AndesBadgeIcon(
                    hierarchy = AndesBadgeHierarchy.HIGH,
                    color = iconColor,
                    size = AndesBadgeIconSize.small(),
                    style = badgeIconStyle,
                    contentDescription = statusContentDescription
                )
            }
        }
        // The text content reads its style from LocalAndesTextStyle, and only inside this
        // provider.
        CompositionLocalProvider(
            LocalAndesTextStyle provides textStyle,
            content = text
        )
    }

}
