/*
 * Draws the left-pointing chevron that DashboardTopAppBar places inside its back icon button. It
 * is a square sized from the theme's single icon-size value on both sides.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.UiLambda

/**
 * The icon's own contentDescription is null because the enclosing button carries the description.
 * The semantics properties come from UiLambda(22), which is remembered so the same instance is
 * reused across recompositions.
 */
internal val dashboardTopAppBarLambda2: @Composable RowScope.() -> Unit = {
    AndesIcon(
        imageVector = AndesIcons.Outlined.ChevronLeft,
        contentDescription = null,
        modifier = Modifier.semantics(properties = remember { UiLambda(22) }),
        size = DpSize(AndesTheme.spacing.scale.iconSize, AndesTheme.spacing.scale.iconSize)
    )
}
