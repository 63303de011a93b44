/*
 * Carries everything one confirmation modal needs: composable slots for the title, body, action
 * row and optional asset, a content variation, a dismiss callback, and an optional accessibility
 * label.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.modal.ModalDismissReason

/**
 * A null asset means no asset slot is given, and a null accessibilityLabel leaves the caller's
 * modifier without an added content description.
 */
data class AndesModalConfirmationConfig(
    val title: @Composable () -> Unit,
    val body: @Composable () -> Unit,
    val actions: @Composable RowScope.() -> Unit,
    val contentVariation: AndesModalContentVariation,
    val asset: (@Composable () -> Unit)?,
    val onDismiss: (ModalDismissReason) -> Unit,
    val accessibilityLabel: String? = null,
)
