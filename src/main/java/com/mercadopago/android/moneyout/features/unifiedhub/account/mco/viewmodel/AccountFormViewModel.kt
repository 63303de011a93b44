/*
 * Loads a bank account form definition from a service and turns the user's filled-in form fields
 * into a bank account that is stored in the transfer session. A fetch publishes loading, then
 * success or error, on one LiveData and keeps the last response in a public property. Saving reads
 * that stored response to map the shown bank, ID type and account type names back to option ids
 * and to pick the continue deeplink, so a fetch must have succeeded before saving. Save results go
 * to a second LiveData.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormService
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.FIELDS
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.McoFormField
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class AccountFormViewModel(
    private val accountFormService: AccountFormService = AccountFormService(),
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
) : ViewModel() {

    /**
     * Loading, success carrying the raw service response, or error carrying the caught exception.
     */
    sealed class FormStatus {
        object FormLoading : FormStatus()

        data class FormSuccess(val response: ApiResponse<AccountFormResponse>) : FormStatus() {
            override fun toString() = "Success(response=$response)"
        }

        data class FormError(val exception: Exception) : FormStatus() {
            override fun toString() = "Error(exception=$exception)"
        }
    }

    sealed class SaveAccountStatus {
        data class SaveAccountSuccess(val deeplink: String) : SaveAccountStatus() {
            override fun toString() = "Success(deeplink=$deeplink)"
        }

        data class SaveAccountError(val exception: Exception) : SaveAccountStatus() {
            override fun toString() = "Error(exception=$exception)"
        }
    }

    val liveStatus = MutableLiveData<FormStatus>()
    private var status: FormStatus? = liveStatus.value
    /**
     * postValue lets this run from any thread; if several values are posted before the main thread
     * runs, observers may see only the latest.
     */
    private fun setStatus(value: FormStatus) {
        liveStatus.postValue(value)
    }

    val liveSaveAccount = MutableLiveData<SaveAccountStatus>()
    private var statusSaveAccount: SaveAccountStatus? = liveSaveAccount.value
    private fun setStatusSaveAccount(value: SaveAccountStatus) {
        liveSaveAccount.postValue(value)
    }

    var response: ApiResponse<AccountFormResponse>? = null

    /**
     * Set while a fetch is running so that overlapping calls do not start a second request.
     */
    private val isFetchingForm = AtomicBoolean(false)

    private fun fetchAccountForm(): Job = viewModelScope.launch {
        // A fetch is already running: only report loading, leave the flag as it is
        if (!isFetchingForm.compareAndSet(false, true)) return@launch setStatus(FormStatus.FormLoading)

        try {
            setStatus(FormStatus.FormLoading)

            // The regulated flag is read from the repository's shared state, not from the injected
            // instance.
            val accountFormResponse =
                accountFormService.getAccountForm(TransferSessionRepository.regulatedFlag)
            response = accountFormResponse
            setStatus(value = FormStatus.FormSuccess(response = response!!))
        } catch (e: Exception) {
            setStatus(value = FormStatus.FormError(exception = e))
        } finally {
            // Clearing the flag in finally means a failed fetch does not block every later fetch.
            isFetchingForm.set(false)
        }
    }

    fun isRegulatedUser() = TransferSessionRepository.regulated

    fun initViewModel() {
        fetchAccountForm()
    }

    fun resetAmount() {
        // The lock is the injected repository instance, while the value cleared is the shared
        // amount.
        synchronized(transferSessionRepository) {
            TransferSessionRepository.amount = null
        }
    }

    /**
     * Any missing field, unmatched option or missing deeplink throws through !! and is reported as
     * SaveAccountError; the account is stored only after every lookup has succeeded.
     */
    fun saveAccount(formFields: Map<FIELDS, McoFormField>) {
        try {
            val holderName = formFields[FIELDS.HOLDER_NAME]?.text!!

            val idNumber = formFields[FIELDS.ID_NUMBER]?.text!!

            // The field holds the displayed description; findIdType turns it into the option id.
            val idType = findIdType(formFields[FIELDS.ID_TYPE]?.text!!)!!
            val idTypeName = formFields[FIELDS.ID_TYPE]?.text!!

            val bankId = findBankId(formFields[FIELDS.BANK_NAME]?.text!!)!!
            val bankName = formFields[FIELDS.BANK_NAME]?.text!!

            val accountTypeName = formFields[FIELDS.ACCOUNT_TYPE]?.text!!

            // Same lookup as findBankId, done inline: if the account type options hold description
            // "A" with id "a1", typing "A" yields "a1"; no match leaves null, which fails at the
            // !! below.
            val accountTypeId =
                response?.model?.fields?.find { it.id == FIELDS.ACCOUNT_TYPE.value }?.acceptedOptions?.find {
                    it.description == accountTypeName
                }?.id

            val accountNumber = formFields[FIELDS.ACCOUNT_NUMBER]?.text!!

            // The regex keeps only digits, so "1.234.567-8" becomes "12345678" for both the ID
            // number and the account number.
            val account = TransferBankAccount(
                null,
                bank = TransferBankAccount.Bank(
                    id = bankId,
                    name = bankName,
                    null
                ),
                holder = holderName,
                identification = TransferBankAccount.Identification(
                    type = TransferBankAccount.Identification.Type(
                        id = idType,
                        name = idTypeName
                    ),
                    number = idNumber.replace("[^0-9]".toRegex(), "")
                ),
                null,
                accountNumber = accountNumber.replace("[^0-9]".toRegex(), ""),
                type = TransferBankAccount.Type(
                    id = accountTypeId!!,
                    name = accountTypeName
                )
            )

            // Read before setBankAccount, so a response with no deeplink stores nothing.
            val deeplink = response?.model?.continueButton?.deeplink!!

            transferSessionRepository.setBankAccount(account)
            setStatusSaveAccount(
                value = SaveAccountStatus.SaveAccountSuccess(
                    deeplink = deeplink
                )
            )
        } catch (e: Exception) {
            setStatusSaveAccount(
                SaveAccountStatus.SaveAccountError(
                    exception = e
                )
            )
        }
    }

    /**
     * Exact match on description, first match wins on duplicates; returns null when no response is
     * loaded or no option matches.
     */
    private fun findBankId(bankName: String) =
        response?.model?.fields?.find { it.id == FIELDS.BANK_NAME.value }?.acceptedOptions?.find {
            it.description == bankName
        }?.id

    /**
     * Same lookup as findBankId, against the ID type field's options.
     */
    private fun findIdType(idType: String) = response?.model?.fields?.find {
        it.id == FIELDS.ID_TYPE.value
    }?.acceptedOptions?.find { it.description == idType }?.id
}
