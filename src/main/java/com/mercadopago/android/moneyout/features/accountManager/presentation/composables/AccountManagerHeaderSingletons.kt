/*
 * Holds one composable back-navigation icon for the account manager header, drawn as an outlined
 * left chevron inside a row. Because the lambda lives in an object property, it is built once and
 * every caller receives the same instance.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft

// SINGLETONS ======================================================================================
internal object AccountManagerHeaderSingletons {

    /**
     * The icon has no content description, so accessibility services skip it. Its width and height
     * come from two different theme size tokens. The tag "back_nav_icon" lets UI tests locate it.
     */
    val headerLambda: @Composable RowScope.() -> Unit =
        {
            AndesIcon(
                AndesIcons.Outlined.ChevronLeft,
                contentDescription = null,
                modifier = Modifier
                    .testTag("back_nav_icon"),
                size = DpSize(
                    width = AndesTheme.sizes.icon.navIcon,
                    height = AndesTheme.sizes.state.navIcon
                )
            )
        }
}
// =================================================================================================
