/*
 * Two no-argument callbacks for the check-status fragment: one builds a view-model factory from
 * the fragment's presentation dependencies and throws ClassNotFoundException when either the
 * dependencies or their presentation part is null; the other sends a retry event through the
 * fragment.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus

import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.factory.CheckStatusViewModelFactory

class CheckStatusFragmentAction(private val fragment: SweepingAccountsCheckStatusFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val dependencies = fragment.dependencies
        if (dependencies != null) {
            val presentationDependencies = dependencies.presentationDependencies
            val factory = presentationDependencies?.let {
                CheckStatusViewModelFactory(fragment, presentationDependencies.repository, presentationDependencies.checkStatusMapper)
            }
            // A null factory here means presentationDependencies was null, so both null cases end
            // in the same exception.
            return factory ?: throw ClassNotFoundException()
        } else {
            throw ClassNotFoundException()
        }
    }
}

class CheckStatusRetryAction(private val fragment: SweepingAccountsCheckStatusFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.emitUiEvent(CheckStatusUiEvent.RetryUiEvent)
    }
}
