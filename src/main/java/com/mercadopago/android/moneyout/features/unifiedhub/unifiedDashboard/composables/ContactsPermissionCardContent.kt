/*
 * Stores the arguments and masks of one ContactsPermissionCard call and makes that call again
 * whenever Compose invokes this object with a composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

/** Calls [ContactsPermissionCard] again with the captured arguments on recomposition. */
internal class ContactsPermissionCardContent(
    private val text: String?,
    private val actionText: String?,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val dismissDescription: String?,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of the captured changed mask is set before updateChangedFlags, and the default
        // mask is passed through unchanged.
        ContactsPermissionCard(text, actionText, onAction, onDismiss, dismissDescription, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
