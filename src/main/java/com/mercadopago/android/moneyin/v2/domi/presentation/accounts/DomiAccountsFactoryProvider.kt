/*
 * Function object that, for factoryType 0, builds an AccountsViewModelFactory from the fragment's
 * presentation dependencies and throws ClassNotFoundException when those are absent; any other
 * type sends ConfirmUiEvent to the fragment and returns Unit.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts

import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.factory.AccountsViewModelFactory

class DomiAccountsFactoryProvider(
    val fragment: DomiAccountsFragment,
    val factoryType: Int
) : () -> Any {

    companion object {
        private const val VIEW_MODEL_FACTORY_TYPE = 0
    }

    override fun invoke(): Any = when (factoryType) {
        VIEW_MODEL_FACTORY_TYPE -> {
            fragment.dependencies?.presentation?.run {
                AccountsViewModelFactory(fragment, repository, accountsMapper)
            } ?: throw ClassNotFoundException()
        }
        else -> {
            fragment.emitUiEvent(UiEvent.ConfirmUiEvent)
            Unit
        }
    }
}
