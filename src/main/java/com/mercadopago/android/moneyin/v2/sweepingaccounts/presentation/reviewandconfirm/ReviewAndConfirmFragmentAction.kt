/*
 * Wraps one of four fragment callbacks as a no-argument function, so a single class can supply the
 * view model factory and the error, confirm and back handlers.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm

import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.factory.ReviewAndConfirmViewModelFactory

// actionId selects which fragment callback this action runs.
internal class ReviewAndConfirmFragmentAction(
    private val fragment: SweepingAccountsReviewAndConfirmFragment,
    private val actionId: Int
) : () -> Any? {
    /**
     * Only id 0 returns a real value, the factory; the other branches emit a UI event and return
     * Unit.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> {
            // If either dependency level is null, the code throws ClassNotFoundException instead
            // of returning a null factory.
            val dependencies = fragment.dependencies ?: throw ClassNotFoundException()
            val presentationDependencies = dependencies.presentationDependencies ?: throw ClassNotFoundException()
            ReviewAndConfirmViewModelFactory(fragment, presentationDependencies.repository, presentationDependencies.reviewAndConfirmMapper)
        }
        1 -> {
            // The error event records whether the network is connected at the moment of the call.
            fragment.emitUiEvent(ReviewAndConfirmUiEvent.ShowErrorEvent(fragment.isNetworkConnected))
            Unit
        }
        2 -> {
            fragment.emitUiEvent(ReviewAndConfirmUiEvent.ConfirmEvent)
            Unit
        }
        else -> {
            // Any id other than 0, 1 or 2, including negatives, is handled as back.
            fragment.emitUiEvent(ReviewAndConfirmUiEvent.BackEvent)
            Unit
        }
    }
}
