/*
 * Drives a bank-account form: it fetches the form definition on the IO dispatcher, publishes the
 * outcome as a RutFormAction through liveStatus, and caches a successful response. saveAccount
 * later reads that cached response to turn the typed bank and account-type descriptions into
 * option ids. It then builds a TransferBankAccount and stores it, along with a form-type tag, in
 * the shared TransferSessionRepository. So fetchAccountForm must have succeeded before saveAccount
 * can return true.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.stripFormatting
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity.FIELDS
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity.FIELDS.ACCOUNT_EMAIL
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity.FIELDS.ACCOUNT_NUMBER
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity.FIELDS.ACCOUNT_TYPE
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity.FIELDS.BANK_NAME
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity.FIELDS.HOLDER_NAME
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity.FIELDS.IDENTIFICATION_NUMBER
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.domain.AccountFormUtils
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.domain.getFieldText
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.domain.isNotNullOrEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.InputField
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountFormViewModel(
    private val accountFormService: AccountFormService = AccountFormService(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val getFlowIdUseCase: AccountFormUtils = AccountFormUtils(),
) : ViewModel() {

    companion object {
        /**
         * Used together with RUT_ACCOUNT_TYPE_ID only by shouldDisableAccountNumberField; both ids
         * must match.
         */
        private const val BANCO_ESTADO_ID = "0012"
        private const val RUT_ACCOUNT_TYPE_ID = "rut_account"
        private const val DEFAULT_IDENTIFICATION_TYPE = ""
    }

    /**
     * Set only by onFormSuccess and null until then; while null, findBankId and the account-type
     * lookup find nothing and saveAccount returns false.
     */
    var response: ApiResponse<AccountFormResponse>? = null
        private set

    private val _liveStatus = MutableLiveData<RutFormAction>()
    val liveStatus: LiveData<RutFormAction> get() = _liveStatus
    private val status: RutFormAction? get() = _liveStatus.value
    /**
     * Guards fetchAccountForm so at most one network fetch runs at a time.
     */
    private val isFetchingForm = AtomicBoolean(false)

    fun fetchAccountForm() = with(dispatcher) {
        viewModelScope.launch(Dispatchers.IO) {
            // A second call that arrives while a fetch is in flight skips the request and only
            // posts EmptyRutFormAction.
            if (isFetchingForm.compareAndSet(false, true)) {
                try {
                    // Posts the empty action first so observers see a reset before the result
                    // arrives. Because postValue can coalesce, a fast result may replace it before
                    // it is delivered.
                    setStatus(EmptyRutFormAction)
                    val refreshFlag = transferSessionRepository.refreshFlag
                    val response = accountFormService.getAccountForm(refreshFlag)
                    handleFormResponse(response)
                } catch (exception: Exception) {
                    setStatus(AccountFormError(exception))
                } finally {
                    // Reset in finally so a failed fetch does not block every later
                    // fetchAccountForm call.
                    isFetchingForm.set(false)
                }
            } else {
                setStatus(EmptyRutFormAction)
            }
        }
    }

    private fun handleFormResponse(response: ApiResponse<AccountFormResponse>) {
        // Compares the raw status with the enum's value strings; any status other than success or
        // redirect, including null, becomes an InvalidStatusException error.
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> onFormSuccess(response)
            ApiResponse.Status.REDIRECT.value -> onFormRedirect(response)
            else -> setStatus(AccountFormError(InvalidStatusException()))
        }
    }

    private fun setStatus(status: RutFormAction?) {
        // Uses postValue because callers run on the IO dispatcher; a null status is dropped
        // without posting.
        status?.let { _liveStatus.postValue(status) }
    }

    private fun onFormRedirect(response: ApiResponse<AccountFormResponse>) {
        val deeplink = response.redirectDeeplink
        // A null or empty redirect deeplink is reported as an InvalidDeeplinkException error
        // rather than a redirect.
        if (deeplink.isNullOrEmpty()) {
            setStatus(AccountFormError(InvalidDeeplinkException()))
        } else {
            this.setStatus(AccountFormRedirect(deeplink))
        }
    }

    private fun onFormSuccess(response: ApiResponse<AccountFormResponse>) {
        // Cached before posting, so an observer that reacts to AccountFormSuccess can already call
        // saveAccount.
        this.response = response
        setStatus(AccountFormSuccess(response))
    }

    /**
     * Returns false without touching the repository when a required field is absent, or when the
     * bank or account type has no matching option in the cached form. Email is the only optional
     * field.
     */
    fun saveAccount(
        formFields: Map<FIELDS, InputField>,
        parsedData: AccountData?,
    ): Boolean {

        val accountHolderName = formFields[HOLDER_NAME]?.text ?: return false
        val identificationNumber = formFields[IDENTIFICATION_NUMBER]?.text ?: return false
        val bankName = formFields[BANK_NAME]?.text ?: return false
        val bankId = findBankId(bankName) ?: return false
        val accountType = formFields[ACCOUNT_TYPE]?.text ?: return false
        // Finds the form field whose id is ACCOUNT_TYPE.value, then the first accepted option
        // whose description exactly equals the typed text, and takes that option's id.
        val accountTypeId =
            this.response?.model?.fields?.firstOrNull { it.id == FIELDS.ACCOUNT_TYPE.value }?.acceptedOptions?.firstOrNull { it.description == accountType }?.id
                ?: return false
        val accountNumber = formFields[ACCOUNT_NUMBER]?.text ?: return false
        val accountEmail = formFields[ACCOUNT_EMAIL]?.text

        val bank = TransferBankAccount.Bank(
            id = bankId,
            description = bankName,
            null,
        )

        val identification = TransferBankAccount.Identification(
            type = TransferBankAccount.Identification.Type(
                "", "",
            ),
            number = identificationNumber,
        )

        val accountNumber2 = TransferBankAccount.Type(
            id = accountTypeId,
            description = accountType,
        )

        val bankAccount = TransferBankAccount(
            id = null,
            bank = bank,
            owner = accountHolderName,
            identification = identification,
            null,
            accountNumber = accountNumber,
            type = accountNumber2,
            email = accountEmail,
        )

        // Every non-empty value parsed from the clipboard must still match the submitted form
        val shouldShowForm = (!isNotNullOrEmpty(parsedData?.name) ||
                (getFieldText(formFields, HOLDER_NAME) == parsedData?.name)) &&
                (!isNotNullOrEmpty(parsedData?.rut) ||
                (getFieldText(formFields, IDENTIFICATION_NUMBER) == parsedData?.rut)) &&
                (!isNotNullOrEmpty(parsedData?.bank) ||
                (getFieldText(formFields, BANK_NAME) == parsedData?.bank)) &&
                (!isNotNullOrEmpty(parsedData?.accountType) ||
                (getFieldText(formFields, ACCOUNT_TYPE) == parsedData?.accountType)) &&
                (!isNotNullOrEmpty(parsedData?.accountNumber) ||
                (getFieldText(
                    formFields,
                    ACCOUNT_NUMBER,
                ) == parsedData?.accountNumber?.stripFormatting())) &&
                (!isNotNullOrEmpty(parsedData?.accountEmail) ||
                (getFieldText(formFields, ACCOUNT_EMAIL) == parsedData?.accountEmail))

        // With no clipboard data the tag is "money_out_form_mlc". Suppose parsedData has rut "1"
        // and every other value empty: if the form's identification text is "1", the tag is the
        // clipboard variant. If the user changed it to "2", the tag falls back to the plain one.
        transferSessionRepository.formType = if (parsedData == null) {
            "money_out_form_mlc"
        } else {
            if (shouldShowForm) {
                "clipboard_money_out_form_mlc"
            } else {
                "money_out_form_mlc"
            }
        }

        // Reached only after every lookup succeeded, so the repository never receives a partially
        // resolved account.
        transferSessionRepository.setBankAccount(bankAccount)
        return true
    }

    /**
     * Finds the bank ID from the accepted options list based on the bank name.
     */
    private fun findBankId(bankName: String): String? {
        // The match is exact and case-sensitive, and the first option wins; the result is null
        // when no form is cached or no description matches.
        return response?.model?.fields?.firstOrNull { it.id == FIELDS.BANK_NAME.value }
            ?.acceptedOptions?.firstOrNull { it.description == bankName }?.id
    }

    /**
     * Determines if the account number field should be disabled based on the selected bank and account type.
     */
    fun shouldDisableAccountNumberField(bankId: String?, accountTypeId: String?): Boolean {
        // Returns false when either id is null or when only one of the two matches.
        return bankId == BANCO_ESTADO_ID && accountTypeId == RUT_ACCOUNT_TYPE_ID
    }
}
