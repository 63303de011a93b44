package com.quanerex.android.fuji.fintechui.utils.titlesecondlevel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.a

/**
 * Title used for the second level of the information hierarchy.
 *
 * It shows an optional badge followed by a text, which is either a plain
 * detail or a link.
 *
 * ## Anatomy of the component
 *
 * ```
 * [     Badge     ]  [   Title label or link   ]
 * 1.                 2.
 *
 * ```
 * 1. Optional badge used to enhance the info you want to show.
 * 2. Main text, shown as a detail or as a link depending on the variant.
 *
 * @param variant The configuration for the element it should be placed in the right side.
 * @param backgroundType Element that defines the way the widget is painted.
 * @param badge Visual mark to reinforce the information shown.
 * @param modifier Can be used to position the [TitleSecondLevel] within its parent using the [Modifier].
 */
@Composable
fun TitleSecondLevel(
    variant: TitleSecondLevelVariant,
    backgroundType: TitleSecondLevelBackgroundType,
    badge: TitleSecondLevelBadge? = null,
    modifier: Modifier = Modifier
) {
    // Centering vertically keeps the badge and the text aligned when their heights differ.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        badge?.let {
            AndesBadgeIcon(
                size = it.size,
                hierarchy = it.hierarchy,
                color = it.color,
                accessibilityText = it.accessibilityText,
            )
            // The gap is inside the let, so without a badge the text starts at the row's edge with
            // no leading space.
            Spacer(Modifier.width(a.spacing.a.e))
        }
        // Each subclass of the sealed TitleSecondLevelVariant has its own branch, and a new
        // subclass needs one here to be shown. The Link text gets no color, unlike Detail, so its
        // color is left to textLinkBackgroundType.
        when (variant) {
            is TitleSecondLevelVariant.Detail -> AndesText(
                text = variant.text,
                style = a.typography.a.c_4.b,
                color = backgroundType.textColor
            )
            is TitleSecondLevelVariant.Link -> AndesTextlink(
                onClick = variant.onClick,
                arrow = variant.arrow,
                backgroundType = backgroundType.textLinkBackgroundType,
                content = {
                    AndesText(
                        text = variant.text,
                        style = a.typography.a.c_4.b,
                    )
                },
            )
        }
    }
}
