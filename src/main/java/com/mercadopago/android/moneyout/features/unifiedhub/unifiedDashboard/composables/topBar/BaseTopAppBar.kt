/*
 * Draws a centered Material 3 top app bar and places caller-supplied content directly beneath it
 * in a column. The navigation slot shows the icon image loaded from the nav item's icon URL only
 * when that URL is present, and tapping it calls onBack. Action items and the tracking callback
 * are handed to TopBarActions. Colors, scroll behavior and window insets come from the caller,
 * with theme-based defaults.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalDimens
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

/**
 * Most parameters are optional. onTrack is required because it is forwarded to the action items so
 * they can report tracking events.
 */
@Composable
internal fun BaseTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navIcon: TopBar.TopBarItem? = null,
    actions: List<TopBar.TopBarItem>? = null,
    insets: WindowInsets? = null,
    colors: TopAppBarColors = TopAppBarDefaults.smallTopAppBarColors(containerColor = BaseTheme.colors.background),
    behavior: TopAppBarScrollBehavior? = null,
    onBack: (() -> Unit)? = null,
    extraComposable: @Composable () -> Unit = {},
    onTrack: (Track) -> Unit
) {
    // Read once per composition and used for both the nav icon size and the default horizontal
    // inset.
    val dimens = LocalDimens.current
    // Top arrangement keeps the bar first and stacks the extra content right under it.
    Column(verticalArrangement = Arrangement.Top) {
        // The caller's modifier comes first in the chain, so full width, the test tag and the
        // theme background are added after whatever the caller set. If navIcon or its icon is
        // null, the navigation slot stays empty.
        CenterAlignedTopAppBar(
            title = title,
            modifier = modifier
                .fillMaxWidth()
                .testTag("top_app_bar")
                .background(BaseTheme.colors.background),
            navigationIcon = {
                navIcon?.icon?.let { backIcon ->
                    CanvasAsyncImage(
                        modifier = Modifier
                            .size(dimens.iconSize)
                            .testTag("back_nav_icon")
                            .clickable { onBack?.invoke() }
                            .focusable(),
                        imageUrl = backIcon,
                        contentDescription = navIcon.description
                    )
                }
            },
            actions = { TopBarActions(actions = actions, onTrack) },
            // Without explicit insets only horizontal padding is applied
            windowInsets = insets ?: WindowInsets(left = dimens.horizontalPadding, right = dimens.horizontalPadding),
            colors = colors,
            scrollBehavior = behavior
        )
        // The default is an empty lambda, so nothing is drawn below the bar unless a caller passes
        // content.
        extraComposable.invoke()
    }
}
