/*
 * Wraps a DomiFeedbackFragment as a no-argument function whose result depends on caseIndex: Unit
 * after the retry event, or a FeedbackViewModelFactory.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback

import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.factory.FeedbackViewModelFactory

// Index 0 retries loading the feedback; any other index builds the view-model factory.
class DomiFeedbackFragmentAction(
    val fragment: DomiFeedbackFragment,
    val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any =
        when (caseIndex) {
            0 -> {
                fragment.emitUiEvent(FeedbackUiEvent.RetryUiEvent)
                Unit
            }

            else -> {
                // If dependencies or presentation is null, this throws ClassNotFoundException
                // instead of returning a factory.
                fragment.dependencies
                    ?.presentation
                    ?.let { presentation ->
                        FeedbackViewModelFactory(fragment, presentation.repository, presentation.feedbackMapper)
                    }
                    ?: throw ClassNotFoundException()
            }
        }
}
