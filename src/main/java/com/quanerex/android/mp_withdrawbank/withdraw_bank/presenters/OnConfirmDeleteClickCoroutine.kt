/*
 * Deletes the given bank account by id. Success changes nothing on screen here, and any exception
 * shows layout state 1.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount

@Suppress("NestedBlockDepth")
internal suspend fun SelectBankAccountPresenter.onConfirmDeleteClickCoroutine(bankAccount: BankAccount) {
    try {
        service.api.deleteBankAccount(bankAccount.id)
    } catch (e: Exception) {
        view?.layoutStateView?.showState(1)
    }
}
