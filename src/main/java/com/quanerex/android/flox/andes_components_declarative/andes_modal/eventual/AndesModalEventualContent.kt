/*
 * Draws an eventual modal from a config that is pulled from the provider on each composition. The
 * optional accessibility label becomes a content description on the modifier, and every other
 * config field is passed straight to AndesEventualModal.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.modal.AndesEventualModal
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.provider.EventualProvider

@Composable
fun AndesModalEventualContent(modifier: Modifier, provider: EventualProvider) {
    // The provider is asked again on every recomposition, so the config always reflects the
    // provider's latest data.
    val config = provider.provide()
    // Only the semantics block is remembered, keyed on the label
    val modalModifier = config.accessibilityLabel?.let {
        val properties: SemanticsPropertyReceiver.() -> Unit = remember(it) {
            { contentDescription = it }
        }
        // Setting mergeDescendants to false keeps the children's own semantics separate from the
        // modal's description.
        modifier.semantics(mergeDescendants = false, properties = properties)
    } ?: modifier

    AndesEventualModal(
        title = config.title,
        body = config.body,
        actions = config.actions,
        onDismiss = config.onDismiss,
        modifier = modalModifier,
        contentVariation = config.contentVariation,
        asset = config.asset
    )
}
