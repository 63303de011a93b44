/*
 * Transforms a modifier by passing it to mc.v, together with the flag true and a
 * ContactsPermissionSemanticsBlock built from the stored texts and callbacks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.Modifier

import com.google.android.gms.internal.mlkit_vision_face.mc

/** Adds the card semantics to the modifier it is applied to. */
internal class ContactsPermissionModifierBlock(
    private val text: String?,
    private val actionText: String?,
    private val dismissDescription: String?,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit
) : (Modifier) -> Modifier {
    /**
     * Each call builds a new semantics block from the same immutable fields.
     */
    override fun invoke(conditional: Modifier): Modifier =
        mc.v(
            conditional,
            true,
            ContactsPermissionSemanticsBlock(text, actionText, dismissDescription, onAction, onDismiss)
        )
}
