/*
 * Wraps a no-argument callback in a function object that runs it each time it is invoked.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

internal class InstallmentHeaderAdapterCheckboxEvent(
        private val event: () -> Unit
) : () -> Unit {
    override fun invoke() {
        event()
    }
}
