/*
 * Fetches the bank accounts and hands the response to showContent; any exception shows layout
 * state 1 instead.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

@Suppress("NestedBlockDepth")
internal suspend fun SelectBankAccountPresenter.getBankAccountListCoroutine() {
    try {
        val response = service.api.getBankAccounts()
        showContent(response)
    } catch (e: Exception) {
        view?.layoutStateView?.showState(1)
    }
}
