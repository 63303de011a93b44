/*
 * Drives the CLABE form screen on top of ClabeV2ViewModel, reading and writing state through the
 * use cases in ClabeFormUseCases. Properties expose the session's account to transfer and the
 * repository's bank account, and referenceNumber copies its value into the transfer session.
 * postForm saves the entered account and sends the update result as an event. validateForm checks
 * holder name, account number and reference and sends either ClabeLoadAction or InvalidForm. Both
 * launch in viewModelScope on the injected ioDispatcher.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeLoadAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.InvalidForm
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.ClabeV2ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model for the clabe form screen
 */
class ClabeFormViewModel(
    clabeFormUseCases: ClabeFormUseCases = ClabeFormUseCases(),
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ClabeV2ViewModel(clabeFormUseCases, ioDispatcher) {

    val accountToTransfer: TransferBankAccount?
        get() = clabeFormUseCases.getAccountToTransferUseCase.transferSessionRepository.accountToTransfer

    val bankAccount: BankAccountResponse?
        get() = clabeFormUseCases.getBankAccountUseCase.clabeFormRepository.bankAccount

    val isBankSelected get() = selectedBank != null

    /**
     * The setter writes the session repository first and then the backing field, so both hold the
     * same value.
     */
    var referenceNumber: String? = null
        set(reference) {
            clabeFormUseCases.setReferenceNumberUseCase.transferSessionRepository.referenceNumber = reference
            field = reference
        }

    fun postForm(userName: String, accountNumber: String) {
        viewModelScope.launch(ioDispatcher) {
            val accountToTransfer = TransferBankAccount(accountHolderName = userName, accountNumber = accountNumber)

            // The stored result, not the freshly built object, is what gets passed to update.
            val savedAccount = clabeFormUseCases.saveAccountToTransfer(accountToTransfer)

            // The update outcome is forwarded unchanged to observers through sendEvent.
            clabeFormUseCases.updateBankAccount.update(savedAccount, null)
                .also { sendEvent(it) }
        }
    }

    fun resetReferenceRequired() {
        clabeFormUseCases.resetReferenceRequired()
    }

    fun saveAccountToTransfer(accountToTransfer: TransferBankAccount): TransferBankAccount {
        return clabeFormUseCases.saveAccountToTransfer(accountToTransfer)
    }

    fun validateForm(
        holderName: String?,
        referenceNumber: String?
    ) {
        viewModelScope.launch(ioDispatcher) {
            val validator = clabeFormUseCases.clabeFormValidator
            val holderNameError = validator.validateHolderName(holderName)
            val clabeFormRepository = validator.clabeFormRepository
            val formModel = clabeFormRepository.formModel
            // This needs a selected bank, debit-card mode and an expanded bank list all at once.
            val isBankSelected =
                formModel.selectedBank != null && formModel.isDebitCard && clabeFormRepository.allBanks.isExpanded
            val ownershipAccountError = validator.validateReference(referenceNumber)
            val isFormValid = holderNameError == null && validator.isValid() && ownershipAccountError == null
            // This is true exactly when isFormValid is true, meaning holder name, account number
            // and reference must all pass.
            val isValid = (clabeFormRepository.formModel.isDebitCard && isFormValid && isBankSelected) || isFormValid

            val action: ClabeAction = if (isValid) {
                ClabeLoadAction
            } else {
                // The account number error comes from getError only when the validator reports
                // invalid; otherwise it is null.
                InvalidForm(
                    holderNameError = holderNameError,
                    accountNumberError = if (!validator.isValid()) validator.getError() else null,
                    referenceNumberError = ownershipAccountError
                )
            }

            sendEvent(action)
        }
    }
}
