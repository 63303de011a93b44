/*
 * Bundles a fragment and an action code into a no-argument function that closes the screen, builds
 * the ViewModel factory, or finishes the host activity.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2

import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.factory.DomiAccountsV2ViewModelFactory

// Runs one of the fragment's callbacks, chosen by [action]
class FragmentFunction(private val fragment: DomiAccountsV2Fragment, private val action: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                fragment.sendUiEvent(DomiAccountsV2UiEvent.CloseUiEvent)
                Unit
            }
            // Builds the factory only when both diComponent and its presentation are present;
            // otherwise it throws ClassNotFoundException instead of returning null.
            1 -> fragment.diComponent?.presentation?.let {
                DomiAccountsV2ViewModelFactory(
                    fragment,
                    it.repository,
                    it.accountsV2Mapper
                )
            } ?: throw ClassNotFoundException()
            else -> {
                // Any action other than 0 or 1 lands here; a fragment with no activity makes this
                // a no-op.
                fragment.activity?.finish()
                Unit
            }
        }
    }
}
