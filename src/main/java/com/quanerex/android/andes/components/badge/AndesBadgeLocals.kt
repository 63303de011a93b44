/*
 * Supplies the badge dot style that AndesBadgeDot reads when no style is passed. Without a
 * provider, the fallback uses HIGH hierarchy, Unspecified color and the default token dot size.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.andes.components.theme.semantictokens.SizesTokens

@Suppress("LongMethod")
internal val LocalBadgeStyle: ProvidableCompositionLocal<AndesBadgeDotStyle?> =
    compositionLocalOf {
        AndesBadgeDotStyle(
            hierarchy = AndesBadgeHierarchy.HIGH,
            color = AndesBadgeColor.Unspecified,
            variant = AndesBadgeVariant.DEFAULT,
            size = SizesTokens.DefaultSizes.badge.dotSize,
        )
    }
