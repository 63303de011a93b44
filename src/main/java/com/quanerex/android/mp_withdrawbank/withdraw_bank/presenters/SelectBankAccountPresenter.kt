/*
 * Loads the user's bank accounts from the withdraw service and shows them in the hosting
 * activity's list, reloading after a delete. getBankAccountList launches the network call in the
 * activity's lifecycleScope and hands the response to showContent. onConfirmDeleteClick ends by
 * calling getBankAccountList, so it also reaches showContent. showContent fills the activity's
 * title and list and keeps the delete-confirmation data on the presenter. Every step reaches the
 * screen through the inherited view cast to SelectBankAccountActivity, so nothing runs while no
 * view is attached.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters.BankAccountListAdapter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccountsResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.DeleteConfirmationModel
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.PrimaryAction
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBasePresenter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.services.WithdrawBankClient

class SelectBankAccountPresenter : WithdrawBasePresenter() {

    val service = WithdrawBankClient()
    /**
     * Replaced on every showContent call; it stays null until the first list response arrives, or
     * when the response carries none.
     */
    var deleteConfirmationModel : DeleteConfirmationModel? = null

    fun getBankAccountList() {
        (view as SelectBankAccountActivity?)?.let { activity ->
            activity.lifecycleScope.launch { showContent(service.api.getBankAccountList()) }
        }
    }

    fun onConfirmDeleteClick(bankAccount: BankAccount) {
        (view as SelectBankAccountActivity?)?.let { activity ->
            activity.lifecycleScope.launch {
                // The delete is awaited before the reload starts, so getBankAccountList runs only
                // after the delete call returns; the reload launches a second coroutine in the
                // same scope.
                service.api.deleteBankAccountById(bankAccount.id)
                getBankAccountList()
            }
        }
    }

    fun showContent(selectBankAccountContent: BankAccountsResponse) {

        val content = selectBankAccountContent.content
        (view as SelectBankAccountActivity?)?.run {
            title = selectBankAccountContent.content.title
        }
        val bankAccountList : List<BankAccount> = content.bankAccountList
        val primaryAction : PrimaryAction = content.primaryAction
        // An absent delete action gives the adapter an empty label.
        val deleteText : String = content.deleteAction?.title ?: ""
        deleteConfirmationModel = content.deleteConfirmationModel
        (view as SelectBankAccountActivity?)?.run {
            // Null when the activity was opened without this extra; the adapter receives the null
            // as is.
            val selectedBankAccount = intent.getSerializableExtra("selected_bank_account") as BankAccount?
            accountAdapter = BankAccountListAdapter(this@run, bankAccountList, primaryAction, selectedBankAccount, this, SelectBankAccountListener(this), deleteText)
            val linearLayoutManager = LinearLayoutManager(this)
            this.bankAccountList.adapter = accountAdapter
            this.bankAccountList.layoutManager = linearLayoutManager
            val dividerItemDecoration = DividerItemDecoration(this.bankAccountList.context, linearLayoutManager.orientation)
            this.bankAccountList.addItemDecoration(dividerItemDecoration)
            showRegularLayout()
        }
    }
}
