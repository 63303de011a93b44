/*
 * A no-argument callback whose invocation runs onDismiss, which does nothing.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

internal class WithoutButtonsDismissListener(private val dismissListener: () -> Unit) : () -> Unit {

    override fun invoke() {
        onDismiss()
    }

    fun onDismiss() = Unit
}
