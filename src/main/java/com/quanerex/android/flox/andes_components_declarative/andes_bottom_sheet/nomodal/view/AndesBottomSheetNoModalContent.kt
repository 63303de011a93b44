/*
 * Renders a non-modal Andes bottom sheet from the config that a BottomSheetNoModalProvider
 * supplies.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetNoModal

@Composable
fun AndesBottomSheetNoModalContent(
    modifier: Modifier,
    provider: BottomSheetNoModalProvider
) {
    // The config is rebuilt each time this composable runs, because provide is itself composable.
    val config = provider.provide()
    // The dismiss lambda is remembered per config, so a new callback is created only when the
    // config changes.
    AndesBottomSheetNoModal(
        modifier = modifier,
        headerContent = config.header,
        state = config.state,
        swipeEnabled = config.swipeEnabled,
        onDismissRequest = remember(config) { { config.onDismiss() } },
        // Nothing is shown when there is no content to render.
        content = config.content ?: return
    )
}
