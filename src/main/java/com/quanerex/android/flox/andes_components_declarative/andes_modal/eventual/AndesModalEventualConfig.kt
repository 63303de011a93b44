/*
 * Holds the composable slots, content variation and dismiss callback that an eventual modal is
 * drawn from, as produced by an EventualProvider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.modal.ModalDismissReason

/**
 * Both actions and asset may be null, and a null accessibilityLabel means no semantics are added
 * to the modal's modifier.
 */
data class AndesModalEventualConfig(
    val title: @Composable () -> Unit,
    val body: @Composable () -> Unit,
    val actions: (@Composable RowScope.() -> Unit)?,
    val contentVariation: AndesModalContentVariation,
    val asset: (@Composable () -> Unit)?,
    val onDismiss: (ModalDismissReason) -> Unit,
    val accessibilityLabel: String? = null,
)
