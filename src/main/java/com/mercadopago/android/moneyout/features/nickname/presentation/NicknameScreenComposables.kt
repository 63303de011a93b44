/*
 * Holds a shared composable lambda that draws an outlined left chevron in a row, used as a back
 * navigation icon.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft

internal object NicknameScreenComposables {
    /**
     * Tests find the icon by the back_nav_icon tag; its size follows the theme's icon width and
     * height.
     */
    val backNavIconLambda: @Composable RowScope.() -> Unit =
        {
            AndesIcon(
                AndesIcons.Outlined.ChevronLeft,
                "",
                Modifier.testTag("back_nav_icon"),
                size = DpSize(AndesTheme.sizes.width.icon, AndesTheme.sizes.height.icon)
            )
        }
}
