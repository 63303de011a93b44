/*
 * Turns a fetched AccountSelectorDto into a state-update function. The function ignores the state
 * it is given and returns one built only from the dto, so any earlier state is replaced, never
 * merged.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc

import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto
import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState

class AccountSelectorStateMapper(private val dto: AccountSelectorDto) :
    (AccountSelectorState) -> AccountSelectorState {
    override fun invoke(state: AccountSelectorState): AccountSelectorState {
        return AccountSelectorState.fromDto(dto)
    }
}
