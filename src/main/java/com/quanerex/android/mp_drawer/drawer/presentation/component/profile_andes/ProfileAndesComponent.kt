/*
 * Renders the drawer profile section as a server-driven component registered under the type
 * "drawer_profile_andes". The column and row Render overloads hand off to FujiComponentRenderer,
 * while the plain Render builds the content itself. That content is shown only when the
 * "mp_drawer_show_name_inline" flag is off. It then passes the title, subtitle and badge to
 * TaxIdValidators, with a tap callback that runs the optional onTap action in a coroutine scope
 * tied to the composition.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile_andes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import kotlinx.coroutines.launch

/**
 * FujiSDUI component for the profile section in the drawer using Andes Design System.
 */
@FujiSDUIComponentType("drawer_profile_andes")
class ProfileAndesComponent(
    override val id: String,
    override val params: ProfileAndesParams,
    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<ProfileAndesParams> {

    @Composable
    override fun Render(columnScope: ColumnScope, modifier: Modifier) =
        FujiComponentRenderer.renderColumn(this, columnScope, modifier)

    @Composable
    override fun Render(rowScope: RowScope, modifier: Modifier) =
        FujiComponentRenderer.renderRow(this, rowScope, modifier)

    @Composable
    override fun Render(modifier: Modifier) {
        val coroutineScope = rememberCoroutineScope()
        val onTapAction = params.onTap?.let { rememberActionExecutor(it) }
        // The flag is read once and remembered, so a later flag change does not affect an instance
        // that is already composed.
        val isNewDesign = remember { FeatureFlagChecker.isFeatureEnabled("mp_drawer_show_name_inline", true) }

        // With the inline-name flag on, this component renders nothing.
        if (isNewDesign) {
            return
        }

        TaxIdValidators(
            title = params.title,
            subtitle = params.subtitle,
            badgeSubtitleParams = params.badgeSubtitle,
            onTap = remember(coroutineScope, onTapAction) {
                {
                    // When params carry no onTap, a tap does nothing and no coroutine is launched.
                    if (onTapAction != null) {
                        coroutineScope.launch { onTapAction.execute() }
                    }
                }
            },
            modifier = modifier,
        )
    }
}
