/*
 * Drives a CLABE bank-transfer form. It reads flow identifiers and a mobile number from deep-link
 * URIs, mirrors the description and reference values into shared stores, and records what the user
 * typed as transfer metadata. Metadata writing, posting and validation run in viewModelScope on
 * the injected IO dispatcher, and the results of posting and validation go to sendEvent. Most
 * state lives in the TransferSessionRepository singleton, TransferMetadataProvider and the
 * use-case repositories, so the reset methods clear those stores rather than local fields. Call
 * saveFlowId or saveInfoDimo before saveUserInput, because flowId sets the fallback flow type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.moneyout.commons.utils.putOrRemove
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.CardTokenResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.CollectorUserInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The default arguments let the class be built without parameters, and a test can pass its own
 * dispatcher.
 */
class FormViewModel(
    clabeFormUseCases: ClabeFormUseCases = ClabeFormUseCases(),
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) :
    ClabeV2ViewModel(
        clabeFormUseCases = clabeFormUseCases,
        ioDispatcher = ioDispatcher
    ) {

    var flowId: String? = null

    /**
     * A non-null value is saved to the description repository before it is stored. Assigning null
     * clears only the local field and leaves the repository's last description in place.
     */
    var transferDescription: String? = null
        set(value) {
            value?.let {
                clabeFormUseCases.transferDescriptionUseCase.repository.saveTransferDescription(it)
            }
            field = value
        }

    /**
     * For example, flowId "clipboard_money_out_mlm" gives the clipboard flow type, while "dimo",
     * null or any other value gives the manual one.
     */
    private val flowTypeByFlowId: String
        get() = if (flowId == FLOW_ID_CLIPBOARD) {
            "transfer-mlm-inter-clipboard"
        } else if (flowId == FLOW_ID_DIMO) {
            "transfer-mlm-inter-manual"
        } else {
            "transfer-mlm-inter-manual"
        }

    fun saveFlowId(data: Uri) {
        // If the URI has no flow_id parameter, flowId becomes null.
        flowId = data.getQueryParameter(QUERY_PARAM_FLOW_ID)
    }

    /**
     * Clears the shared user-data object from getUserData in place. The text fields become empty
     * strings, not null.
     */
    fun resetAccountInfo() {
        val userData = clabeFormUseCases.getUserData()
        userData.accountNumber = ""
        userData.accountType = ""
        userData.transferBankAccount = null
        userData.selectedBank = null
        userData.coachMark = null
        userData.referenceNumber = ""
        userData.isDebitCard = false
    }

    open fun saveUserInput(
        holderName: String?,
        referenceNumber: String?,
        concept: String?
    ) {
        viewModelScope.launch(ioDispatcher) {
            // A flow type already held by the metadata provider is used ahead of the one derived
            // from flowId.
            val flowType: String? = TransferMetadataProvider.getUserInput()?.flowType
            val inputType: String
            val extraData = hashMapOf<String, Any>()

            // The branch order sets priority: debit card first, then mobile number, then account
            // number. With isDebitCard true and mobileDimo set, the input is the card token id,
            // inputType is "card_token", and is_dimo is never added.
            when {
                isDebitCard -> {
                    extraData.putOrRemove(USER_INPUT_DIMO, cardToken?.id)
                    inputType = "card_token"
                }
                !mobileDimo.isNullOrBlank() -> {
                    extraData.putOrRemove(USER_INPUT_DIMO, mobileDimo)
                    extraData.putOrRemove(VALUE_IS_DIMO, true)
                    inputType = "phone"
                }
                else -> {
                    extraData.putOrRemove(USER_INPUT_DIMO, accountNumber)
                    inputType = "clabe"
                }
            }

            // These keys are added the same way whichever input type was chosen.
            extraData.putOrRemove(USER_INPUT_NAME, holderName)
            extraData.putOrRemove(USER_INPUT_REFERENCE, referenceNumber)
            extraData.putOrRemove(USER_INPUT_CONCEPT, concept)
            extraData.putOrRemove(USER_INPUT_BANK_ID, selectedBank?.bankId)

            // A null recorded flow type falls back to flowTypeByFlowId.
            val flowTypeToSend = flowType ?: flowTypeByFlowId

            TransferMetadataProvider.setMetadata(
                flowTypeToSend,
                inputType,
                extraData,
                null
            )
        }
    }

    /**
     * Stores "true" or "false" under mlm_is_owner_account, depending on whether the bank account
     * response has an owner in its card info.
     */
    fun isOwnerAccountSavedToMetaData() {
        val owner = bankAccountResponse?.cardInfo?.owner
        val extraData = hashMapOf<String, String>()
        extraData[MLM_IS_OWNER_ACCOUNT] = (owner != null).toString()
        TransferMetadataProvider.addValues(extraData)
    }

    fun postForm(
        userName: String,
        accountNumber: String
    ) {
        // The account is saved first, and the returned form info is then posted. The order matters
        // because postFormUseCase receives what saveAccountToTransfer returns.
        viewModelScope.launch(ioDispatcher) {
            val accountToClaim =
                TransferBankAccount(name = userName, cbu = accountNumber)
            val formInfoToSave = clabeFormUseCases.saveAccountToTransfer(accountToClaim)
            val event = clabeFormUseCases.postFormUseCase.execute(formInfoToSave, null)
            sendEvent(event)
        }
    }

    fun validateForm(
        bankName: String?,
        holderName: String?,
        referenceNumber: String?,
        concept: String?
    ) {
        // The validator's result is sent as an event. The fifth argument is always false here.
        viewModelScope.launch(ioDispatcher) {
            sendEvent(
                clabeFormUseCases.formValidator.validateForm(
                    bankName,
                    holderName,
                    referenceNumber,
                    concept,
                    false
                )
            )
        }
    }

    /**
     * Clears the reference number and the description. The account to transfer is replaced by one
     * with an empty name and empty cbu rather than set to null.
     */
    fun resetAccountToTransferInfo() {
        TransferSessionRepository.referenceNumber = null
        clabeFormUseCases.transferDescriptionUseCase.repository.saveTransferDescription(null)
        clabeFormUseCases.saveAccountToTransfer(
            TransferBankAccount(
                iconUrl = null,
                name = "",
                accountType = null,
                cbu = ""
            )
        )
    }

    fun resetNonValidatedBin() {
        TransferSessionRepository.nonValidatedBin = null
    }

    fun saveCheckRecentAccount(isCheckRecentAccount: Boolean) {
        TransferSessionRepository.isCheckRecentAccount = isCheckRecentAccount
    }
    /**
     * Every assignment, null included, is copied into TransferSessionRepository before the local
     * field is set.
     */
    var referenceNumber: String? = null
        set(value) {
            TransferSessionRepository.referenceNumber = value
            field = value
        }

    fun setCollectorUserInfo(collectorUserInfo: CollectorUserInfo){
        clabeFormUseCases.saveCollectorUserInfo(collectorUserInfo)
    }

    /**
     * These getters read TransferSessionRepository on each access, so they show its current values
     * rather than a snapshot.
     */
    val accountToTransfer: TransferBankAccount?
        get() = TransferSessionRepository.accountToTransfer
    val isAccountOwnershipEnabled: Boolean?
        get() = TransferSessionRepository.isAccountOwnershipEnabled
    val collectorUserInfo: CollectorUserInfo?
        get() = TransferSessionRepository.accountInfo

    var mobileDimo: String? = null
    /**
     * Both values come from one URI. flowId is taken from transfer_method and replaces anything
     * saveFlowId stored.
     */
    fun saveInfoDimo(data: Uri) {
        mobileDimo = data.getQueryParameter(QUERY_PARAM_MOBILE)
        flowId = data.getQueryParameter(QUERY_PARAM_TRANSFER_METHOD)
    }

    /**
     * Read from the card-token repository on each access. saveUserInput uses its id in the
     * debit-card case.
     */
    val cardToken: CardTokenResponse?
        get() = clabeFormUseCases.cardTokenUseCase.repository.cardToken
    /**
     * Null when no user input has been recorded. A missing flow type or input type becomes an
     * empty string.
     */
    val extraDataToMetaData: HashMap<String, String>?
        get() = TransferMetadataProvider.getUserInput()?.let {
            hashMapOf(
                "flow_type" to (it.flowType ?: ""),
                "input_type" to (it.inputType ?: "")
            )
        }

    private companion object {
        const val FLOW_ID_CLIPBOARD = "clipboard_money_out_mlm"
        const val FLOW_ID_DIMO = "dimo"
        const val QUERY_PARAM_FLOW_ID = "flow_id"
        const val QUERY_PARAM_MOBILE = "mobile"
        const val QUERY_PARAM_TRANSFER_METHOD = "transfer_method"
        private const val INPUT_TYPE = "input_type"
        const val USER_INPUT_DIMO = "input"
        const val USER_INPUT_CARD = "card"
        private const val VALUE_IS_DIMO = "is_dimo"
        const val USER_INPUT_NAME = "name"
        const val USER_INPUT_REFERENCE = "reference"
        const val USER_INPUT_CONCEPT = "concept"
        const val USER_INPUT_BANK_ID = "bank_id"
        private const val FLOW_TYPE = "flow_type"
        private const val MLM_IS_OWNER_ACCOUNT = "mlm_is_owner_account"
    }
}
