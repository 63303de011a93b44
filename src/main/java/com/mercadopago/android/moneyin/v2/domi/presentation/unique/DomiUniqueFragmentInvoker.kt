/*
 * Acts as a zero-argument function bound to a fragment and an integer selector: invoking it either
 * sends a retry event to the fragment or builds a DomiUniqueViewModelFactory from the fragment's
 * presentation dependencies.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique

import com.mercadopago.android.moneyin.v2.domi.presentation.unique.factory.DomiUniqueViewModelFactory

// Type 0 retries loading the screen; any other type builds the view model factory.
class DomiUniqueFragmentInvoker(
    private val fragment: DomiUniqueFragment,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                fragment.sendUiEvent(DomiUniqueEvent.RetryUiEvent)
                // Unit is returned so both branches satisfy the Any result type.
                Unit
            }
            else -> fragment.diComponent?.presentation?.let {
                DomiUniqueViewModelFactory(
                    fragment,
                    it.repository,
                    it.uniqueMapper,
                    it.dateFormat
                )
            } ?: throw ClassNotFoundException()
        }
    }
}
