/*
 * Wraps a View callback; invoke forwards the clicked view straight to onSafeClick.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

import android.view.View

internal class ViewExtensionSafeClickListener(private val onSafeClick: (View) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onSafeClick(view)
    }
}
