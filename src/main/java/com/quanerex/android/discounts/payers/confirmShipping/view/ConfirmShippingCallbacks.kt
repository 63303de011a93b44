/*
 * Bundles a Context with optional confirm and dismiss handlers, both null by default.
 */
package com.quanerex.android.discounts.payers.confirmShipping.view

import android.content.Context

class ConfirmShippingCallbacks(
    val context: Context,
    val onConfirm: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null
) {
    companion object
}
