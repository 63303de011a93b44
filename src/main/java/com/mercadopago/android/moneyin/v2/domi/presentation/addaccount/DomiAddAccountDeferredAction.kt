/*
 * Wraps one of two deferred actions on a DomiAddAccountFragment as a no-argument function that
 * callers can hold and run later. The result type is Any because one branch yields a factory and
 * the other yields Unit.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount

import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.factory.DomiAddAccountViewModelFactory

// Action 0 supplies the view model factory; any other action sends an event to the fragment.
internal class DomiAddAccountDeferredAction(
    private val fragment: DomiAddAccountFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            // Builds the factory from the presentation's repository and mapper. When
            // trackerProvider or its presentation is null, the elvis operator throws
            // ClassNotFoundException instead of returning null.
            0 -> fragment.trackerProvider?.presentation?.let {
                DomiAddAccountViewModelFactory(
                    fragment,
                    it.addAccountRepository,
                    it.addAccountMapper
                )
            } ?: throw ClassNotFoundException()
            else -> {
                fragment.sendUiEvent(AddAccountUiEvent.RetryUiEvent)
                // Unit is returned explicitly so this branch still yields a value for the Any
                // return type.
                Unit
            }
        }
    }
}
