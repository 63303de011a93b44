/*
 * Dispatches on an integer type when invoked: one branch sends a reload event to the fragment and
 * returns Unit, and the other builds the feedback view model factory from the repository and
 * mapper in the fragment's presentation dependencies.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback

import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.FeedbackUiEvent.ReloadFeedback
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.factory.SweepingAccountsFeedbackViewModelFactory

// Type 0 reloads the feedback; any other type builds the view model factory
class FeedbackFragmentAction(val fragment: SweepingAccountsFeedbackFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        // If the dependencies or their presentation dependencies are null, the factory branch
        // throws ClassNotFoundException instead of returning a value.
        return when (type) {
            0 -> {
                fragment.emitUiEvent(ReloadFeedback)
                Unit
            }
            else -> fragment.dependencies?.presentationDependencies?.let { SweepingAccountsFeedbackViewModelFactory(
                fragment,
                it.repository,
                it.feedbackMapper
            ) } ?: throw ClassNotFoundException()
        }
    }
}
