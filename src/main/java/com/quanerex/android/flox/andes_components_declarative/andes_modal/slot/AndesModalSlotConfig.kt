/*
 * Holds what a slot modal needs: content drawn inside a BoxScope, a dismiss callback that receives
 * the reason, the content alignment, and an optional accessibility label.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.quanerex.android.andes.components.modal.ModalDismissReason

data class AndesModalSlotConfig(
    val content: @Composable BoxScope.() -> Unit,
    val onDismiss: (ModalDismissReason) -> Unit,
    val contentAlignment: Alignment,
    val accessibilityLabel: String? = null,
)
