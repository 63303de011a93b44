/*
 * Puts three callbacks of DomiReviewAndConfirmFragment into one Function0 class: retrying,
 * building the ViewModel factory from injected dependencies, or dismissing.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm

import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.factory.DomiReviewAndConfirmViewModelFactory

// caseIndex selects which of the fragment's callbacks this instance performs.
internal class ReviewAndConfirmLambda(
    private val fragment: DomiReviewAndConfirmFragment,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Index 0 emits RetryUiEvent, index 1 returns the factory, and any other index emits
        // DismissUiEvent. The event branches return Unit so that every path fits Any?.
        when (caseIndex) {
            0 -> {
                fragment.emitUiEvent(DomiReviewAndConfirmUiEvent.RetryUiEvent)
                return Unit
            }
            1 -> {
                // Throws ClassNotFoundException if dependencies or its presentation part is null,
                // so both must be injected before the ViewModel is first requested.
                val dependencies = fragment.dependencies ?: throw ClassNotFoundException()
                val presentationDependencies = dependencies.presentation ?: throw ClassNotFoundException()
                return DomiReviewAndConfirmViewModelFactory(
                    fragment,
                    presentationDependencies.repository,
                    presentationDependencies.reviewAndConfirmMapper
                )
            }
            else -> {
                fragment.emitUiEvent(DomiReviewAndConfirmUiEvent.DismissUiEvent)
                return Unit
            }
        }
    }
}
