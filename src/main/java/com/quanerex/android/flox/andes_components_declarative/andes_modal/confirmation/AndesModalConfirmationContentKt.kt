/*
 * Renders a confirmation modal from a ConfirmationProvider. It asks the provider for the config,
 * adds the accessibility label to the modifier when one is set, and passes every config field to
 * AndesConfirmationModal.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.modal.AndesConfirmationModal
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.provider.ConfirmationProvider

@Composable
internal fun AndesModalConfirmationContent(
    modifier: Modifier,
    provider: ConfirmationProvider,
) {
    // provide() is not wrapped in remember, so the provider is asked again on every recomposition
    // of this function.
    val config = provider.provide()
    // The semantics block is chained after the caller's modifier; with a null label the caller's
    // modifier is used unchanged.
    val updatedModifier = config.accessibilityLabel?.let { label ->
        modifier.semantics { this.contentDescription = label }
    } ?: modifier
    AndesConfirmationModal(
        title = config.title,
        actions = config.actions,
        onDismiss = config.onDismiss,
        modifier = updatedModifier,
        contentVariation = config.contentVariation,
        asset = config.asset,
        body = config.body,
    )
}
