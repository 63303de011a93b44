/*
 * Reads a modal slot configuration from the provider on each composition and renders it in an
 * AndesModalSlot, passing through its dismiss callback, alignment and content.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.modal.AndesModalSlot
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.provider.SlotProvider

@Composable
fun AndesModalSlotContent(modifier: Modifier, provider: SlotProvider) {
    val modalSlotConfig = provider.provide()
    val accessibilityLabel = modalSlotConfig.accessibilityLabel
    // A label is added as a content description only when the configuration supplies one.
    // Otherwise the caller's modifier is used unchanged.
    val finalModifier = if (accessibilityLabel != null) {
        modifier.semantics {
            this.contentDescription = accessibilityLabel
        }
    } else {
        modifier
    }
    AndesModalSlot(
        onDismiss = modalSlotConfig.onDismiss,
        modifier = finalModifier,
        alignment = modalSlotConfig.contentAlignment,
        content = modalSlotConfig.content
    )
}
