/*
 * Draws the back chevron for the search top bar. Unlike the dashboard version, it carries the
 * "back_nav_icon" test tag on the icon itself, and it is sized from the theme's separate icon
 * width and height.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.UiLambda

/**
 * Tests can find this icon by the same "back_nav_icon" tag that DashboardTopAppBar puts on its
 * button. Its semantics properties come from UiLambda(23), remembered once per composition. Its
 * contentDescription stays null, so any accessible label has to come from whatever contains it.
 */
internal val searchTopAppBarLambda2: @Composable RowScope.() -> Unit = {
    AndesIcon(
        modifier = Modifier
            .testTag("back_nav_icon")
            .semantics(properties = remember { UiLambda(23) }),
        imageVector = AndesIcons.Outlined.ChevronLeft,
        contentDescription = null,
        size = DpSize(AndesTheme.sizes.width.icon, AndesTheme.sizes.height.icon)
    )
}
