/*
 * Packs one of two fragment operations behind a no-argument function, selected by an integer code,
 * so it fits wherever a () -> Any callback is expected.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly

import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.factory.DomiFortnightlyViewModelFactory

/**
 * Action 0 emits the start event on the fragment; any other action builds the view model factory.
 */
class FortnightlyFragmentAction(
    private val fragment: DomiFortnightlyFragment,
    private val action: Int
) : () -> Any {
    /**
     * The return type is Any because one branch returns Unit and the other returns a factory.
     */
    override fun invoke(): Any =
        when (action) {
            0 -> {
                fragment.emitUiEvent(FortnightlyUiEvent.StartUiEvent)
                Unit
            }
            else -> fragment.diComponent?.presentation?.let {
                DomiFortnightlyViewModelFactory(
                    fragment,
                    it.repository,
                    it.fortnightlyMapper
                )
            } ?: throw ClassNotFoundException()
        }
}
