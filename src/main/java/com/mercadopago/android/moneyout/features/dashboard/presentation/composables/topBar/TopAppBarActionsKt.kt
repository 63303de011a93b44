/*
 * Renders up to two top-bar icon buttons from a nullable actions object. Each click hands the
 * tracking callback and the current Android context to the action's switchAction. Each button
 * draws the action's own icon through IconWithFallback, with a fixed design-system icon as the
 * fallback. A null actions object draws nothing, and a null slot skips only its own button.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.buildHelper
import com.quanerex.android.andes.icons.outlined.settingsIcon
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.utils.compose.IconWithFallback

@Composable
fun TopAppBarActions(
    actions: TopBar.Actions?,
    onTrack: (Track) -> Unit
) {
    if (actions == null) return
    // The call order sets the button order: primary first with the settings icon as fallback, then
    // second with the helper icon.
    ActionButton(actions.primary, AndesIcons.AlternateIconsSet.settingsIcon, onTrack)
    ActionButton(actions.second, AndesIcons.AlternateIconsSet.buildHelper(), onTrack)
}

@Composable
private fun ActionButton(action: TopBar.Action?, vector: ImageVector, onTrack: (Track) -> Unit) {
    // The context is captured here so the click lambda can pass it to switchAction later.
    val context = LocalContext.current
    if (action == null) return
    // Both buttons share this test tag, so tests find them as a group; focusable lets keyboard and
    // accessibility focus reach them.
    val modifier = Modifier
        .testTag("actions_items")
        .focusable(true)
    AndesIconButton(
        hierarchy = AndesButtonHierarchy2.quiet(),
        size = AndesIconButtonSize.medium(),
        accessibilityLabel = action.description ?: "",
        onClick = { action.switchAction(onTrack, context) },
        modifier = modifier,
        content = { IconWithFallback(icon = action.icon, fallback = vector) }
    )
}
