/*
 * Draws the drawer's header block on a brand-coloured background with rounded bottom corners. An
 * optional top bar showing the header's profile and search comes first. Below it, server-driven
 * content from header.content is rendered, limited to four component types, and its actions are
 * built from the router and the drawer analytics tracker. The caller's alpha fades that content
 * and is also passed to the top bar as its scroll fraction, while offset sets the top bar's
 * height.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_drawer.drawer.action.DrawerExtraActions
import com.quanerex.android.mp_drawer.drawer.analytics.composition.DrawerLocals.LocalDrawerAnalytics
import com.quanerex.android.mp_drawer.drawer.domain.model.Header
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerImageComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.profile.ProfileComponent
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.RowComponent

@Composable
fun DrawerTopSection(
    header: Header,
    showTopBar: Boolean,
    alpha: Float,
    offset: Dp,
    modifier: Modifier = Modifier
) {
    val router = com.quanerex.android.mp3.common.router.rememberFujiRouter()
    val tracker = LocalDrawerAnalytics.current
    // remember has no keys, so the actions are built once and keep the router and tracker from the
    // first composition even if those values change later.
    val extraActions = remember { DrawerExtraActions.get(router, tracker) }
    // When the top bar is shown it already occupies the top edge, so no extra gap is added;
    // otherwise spacing200 separates the content from the top.
    val topPadding = if (showTopBar) {
        FujiTheme.spacing.spacing0
    } else {
        FujiTheme.spacing.spacing200
    }

    Column(
        modifier = modifier
            .background(
                color = FujiTheme.colors.fillBrand,
                shape = RoundedCornerShape(
                    bottomStart = FujiTheme.borders.radius600,
                    bottomEnd = FujiTheme.borders.radius600
                )
            ),
        verticalArrangement = Arrangement.Top

    ) {
        if (showTopBar) {
            DrawerTopBar(
                DrawerTopBarProperties(
                    profile = header.profile,
                    search = header.search,
                ),
                scrollFraction = alpha,
                height = offset
            )
        }
        Spacer(Modifier.height(topPadding))
        // Only the four listed component classes are given to the view for the model in
        // header.content, and their actions come from extraActions.
        FujiSDUIView(
            source = ComponentModelSource.ModelSource(header.content),
            modifier = Modifier
                .alpha(alpha)
                .layout { measurable, constraints ->
                    measurable.measure(constraints).run {
                        layout(width, height) {
                            placeRelative(0, 0)
                        }
                    }
                },
            components = listOf(
                BannerComponent::class,
                ProfileComponent::class,
                RowComponent::class,
                BannerImageComponent::class
            ),
            actions = extraActions
        )
        // Fixed bottom spacing, added whether or not the top bar is shown.
        Spacer(Modifier.height(FujiTheme.spacing.spacing400))
    }
}
