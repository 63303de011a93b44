/*
 * Draws an AndesSwitch from the config a provider returns. It maps selected to checked and passes
 * the label slots, the callback and the enabled flag straight through.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.switch_.AndesSwitch
import com.quanerex.android.flox.andes_components_declarative.andes_switch.provider.AndesSwitchProvider

@Composable
internal fun AndesSwitchContent(
    modifier: Modifier = Modifier,
    provider: AndesSwitchProvider
) {
    val config = provider.provide()
    // When an accessibility label exists, it is set as the content description on top of the
    // caller's modifier. The semantics block is remembered per label text. Without a label, the
    // modifier is used unchanged.
    val modifierWithA11y = config.accessibilityLabel
        ?.let { label ->
            val properties: SemanticsPropertyReceiver.() -> Unit = remember(label) { { contentDescription = label } }
            modifier.semantics(properties = properties)
        }
        ?: modifier

    AndesSwitch(
        checked = config.selected,
        onSelectedChange = config.onSelectedChange,
        modifier = modifierWithA11y,
        enabled = config.enabled,
        leading = config.leadingLabel,
        trailing = config.trailingLabel
    )
}
