/*
 * Renders a server-driven row by translating RowParams into DrawerRowProperties and drawing a
 * DrawerRow. The optional tap action, badge and image are each mapped only when present, so a
 * missing param leaves that property null. The tap action is remembered, then wrapped in a click
 * lambda that launches it in a composition-scoped coroutine.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * Registers this component under the SDUI type key "row".
 */
@FujiSDUIType("row")
class RowComponent : FujiSDUIComponent<RowParams> {

    @Composable
    override fun Render(params: RowParams, modifier: Modifier) {
        // Coroutines launched from this scope are cancelled when the row leaves composition.
        val scope = rememberCoroutineScope()

        // Null when no onTap is given, which leaves the row with no click handler.
        val action = params.onTap?.let { rememberFujiSDUIAction(it) }

        val drawerRowBadgeProperties = params.badge?.let {
            // Badges are always medium pills; style and hierarchy come from the OrDefault values.
            val badgeProperties = FujiBadgeProperties.Pill(
                text = it.text,
                size = FujiBadgePillSize.MEDIUM,
                style = it.styleOrDefault.value,
                hierarchy = it.hierarchyOrDefault.value
            )
            DrawerRowBadgeProperties(
                properties = badgeProperties,
                showAlways = it.isShowAlways,
                contentId = it.contentId
            )
        }

        // A given image is always loaded as a remote source.
        val imageSource = params.image?.let { FujiImageSource.Remote(it) }

        // Runs the remembered SDUI action in the composition scope when the row is tapped
        val onClick = action?.let { sduiAction ->
            remember<() -> Unit>(scope, sduiAction) {
                { scope.launch { sduiAction.execute() } }
            }
        }

        // hideNavigationIcon is the inverse of isNavigationIcon, so true there shows the icon.
        DrawerRow(
            properties = DrawerRowProperties(
                text = params.text,
                image = imageSource,
                badge = drawerRowBadgeProperties,
                hideNavigationIcon = !params.isNavigationIcon,
                onClick = onClick
            ),
            modifier = modifier
        )
    }
}
