/*
 * Puts two callbacks of DomiOtherFortnightlyFragment into one Function0 class: building the
 * screen's ViewModel factory from the fragment's injected dependencies, or sending a dismiss event
 * through the fragment.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly

import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.factory.DomiOtherFortnightlyViewModelFactory

// caseIndex selects which of the fragment's callbacks this instance performs.
internal class OtherFortnightlyLambda(
    private val fragment: DomiOtherFortnightlyFragment,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Index 0 returns the factory, and every other index, not only 1, emits DismissUiEvent and
        // returns Unit.
        when (caseIndex) {
            0 -> {
                // Throws ClassNotFoundException when diDependencies or its presentation part is
                // null, so these must be set before the factory is requested.
                val dependencies = fragment.diDependencies ?: throw ClassNotFoundException()
                val presentationDependencies = dependencies.presentation ?: throw ClassNotFoundException()
                return DomiOtherFortnightlyViewModelFactory(
                    fragment,
                    presentationDependencies.repository,
                    presentationDependencies.fortnightlyMapper
                )
            }
            else -> {
                fragment.emitUiEvent(DomiOtherFortnightlyUiEvent.DismissUiEvent)
                return Unit
            }
        }
    }
}
