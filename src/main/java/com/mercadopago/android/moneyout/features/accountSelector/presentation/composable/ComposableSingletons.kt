/*
 * Holds one composable lambda, run in a RowScope, that draws the outlined left-chevron icon sized
 * by the theme's icon width and height.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.getChevronLeft

internal object ComposableSingletons {
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        AndesIcon(
            iconComposable = getChevronLeft(AndesIcons.AlternateIconsSet.outlined),
            contentDescription = null,
            modifier = Modifier.testTag("back_nav_icon"),
            size = DpSize(width = AndesTheme.sizes.width.icon, height = AndesTheme.sizes.height.icon)
        )
    }
}
