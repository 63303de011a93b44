/*
 * Drives a screen where the user types a destination account value. It loads the form
 * configuration, checks the input against rules taken from that configuration, searches for the
 * recipient account and runs a transfer-init action that can return a redirect deeplink. Results
 * go out through five LiveData streams: form state, search result, field validity, loading state
 * and field helper. Each stream has a suspend setter that writes on the main dispatcher, while
 * network and validation work runs on IO. getForm has to succeed first, because it fills
 * cvuAccountConfiguration, and validateValue and validateField read that field; until then
 * validateValue does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.N3
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.transfers_components.commons.network.ApiResponse as TransferComponentsApiResponse
import com.quanerex.android.transfers_components.core.mobileactions.TransferInitComponentAction
import com.quanerex.android.transfers_components.core.model.ui.TransferInitComponentUI
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.FormFieldResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.data.CvuSearchAccountService
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountClosed
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountResult
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuNoAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CustomError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ErrorCap
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ExceptionError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ExceptionErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.Invalid
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotAllowedCvu
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotFound
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotSameUserCollector
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotUsdAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ProviderDowntime
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ReadyConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ReadyResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.SameUserCollector
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ShowError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ShowHelper
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.UsdAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.Valid
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.search.SearchAccountApi
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.AccountConfirmItem
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator has a default instance, so the no-argument constructor works, and tests can
 * pass replacements. The session repository supplies the transfer method, the online-user flag and
 * the flow and journey ids that the search and transfer-init requests send.
 */
class SearchAccountViewModel(
    internal val cvuSearchAccountService: CvuSearchAccountService = CvuSearchAccountService(),
    private val searchAccountApi: SearchAccountApi = SearchAccountApi(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    internal val transactionDataManager: SharedConstants = SharedConstants()
) : ViewModel() {

    /**
     * Keys and values for the transfer-init request body and headers, plus the flow-type strings
     * that saveUserInput records as metadata.
     */
    private companion object {
        const val USER_INPUT = "input"

        const val TIC_UNIFIED_INPUT = "unified_input"

        const val TIC_INPUT = "input"

        const val TIC_KEY_FLOW = "flow"

        const val TIC_KEY_TYPE = "type"

        const val TIC_KEY_IS_ONLINE_USER = "is_online_user"

        const val TIC_KEY_VALUE = "value"

        const val TIC_KEY_TRANSFER_METHOD = "transfer_method"

        const val TIC_KEY_DATA = "data"

        const val TIC_HEADER_FLOW_ID = "flow_id"

        const val TIC_HEADER_JOURNEY_ID = "journey_id"

        const val TIC_TYPE = "form"

        const val ACCOUNT_FIELD_ID = "account_field"

        const val TRANSFER_DATA_TYPE_PARAM = "transfer_data_type"

        const val FLOW_TYPE_MLA_INTRA_MANUAL = "transfer-mla-intra"

        const val FLOW_TYPE_UNDEFINED = "undefined"

        const val TRANSFER_METHOD_USD_MEP = "usd_mep"

        const val FLOW_TYPE_USD_MEP = "transfer-inter-dolarmep"

        const val TIC_FEATURE_FLAG = "is_search_account_tic_enabled_android"

        const val BANK_IS_MP = "0003"
    }

    /**
     * Stays null until a successful form response builds it in onFormSuccess. While it is null,
     * validateValue skips validation, and validateField finds no rules and no helper or error
     * texts.
     */
    var cvuAccountConfiguration: CvuAccountConfiguration? = null

    /**
     * Form-level outcome: ready configuration, redirect deeplink or exception. Both the form load
     * and the transfer-init calls write to it.
     */
    private val _formStatus = MutableLiveData<CvuAccountAction>()

    val formStatus: LiveData<CvuAccountAction>
        get() = _formStatus

    /**
     * Recipient search outcome, one event per backend status. Transfer-init failures are also
     * reported here, as CustomError or ExceptionError.
     */
    private val _searchStatus = MutableLiveData<CvuAccountEvent>()
    val searchStatus: LiveData<CvuAccountEvent> = _searchStatus

    /**
     * Valid or Invalid for the current input, written only through the validateValue path.
     */
    private val _fieldStatus = MutableLiveData<CvuAccountOutcome>()
    val fieldStatus: LiveData<CvuAccountOutcome> = _fieldStatus

    /**
     * Loading indicator state. The flows post CvuAccountClosed here when they finish with a
     * handled response.
     */
    private val _loadStatus = MutableLiveData<CvuAccountStatus>()
    val loadStatus: LiveData<CvuAccountStatus> = _loadStatus

    /**
     * Helper or error text shown under the input field. It is reset to CvuNoAccount when the form
     * loads.
     */
    private val _fieldHelperState = MutableLiveData<CvuAccountResult>()
    val fieldHelperState: LiveData<CvuAccountResult> = _fieldHelperState

    /**
     * Raw texts map from the last successful form response. It can only be replaced inside this
     * class.
     */
    var texts: Map<String, String>? = null
        private set

    /**
     * A redirect status with a missing or empty deeplink becomes an InvalidDeeplinkException form
     * error. Neither branch changes the load status.
     */
    private suspend fun onFormRedirect(response: ApiResponse<FormFieldResponse>) {
        val redirectDeeplink = response.redirectDeeplink
        if (!redirectDeeplink.isNullOrEmpty()) {
            setFormState(Redirect2(redirectDeeplink))
        } else {
            setFormState(ExceptionErrorState(InvalidDeeplinkException()))
        }
    }

    /**
     * Like the other setters, it switches to Dispatchers.Main because LiveData.value may only be
     * assigned on the main thread, and callers run on IO.
     */
    private suspend fun setFieldHelperState(status: CvuAccountResult) {
        withContext(Dispatchers.Main) {
            _fieldHelperState.value = status
        }
    }

    /**
     * The status string is compared with the enum's value strings. Any status other than success
     * or redirect is reported as InvalidStatusException, and the loader is closed.
     */
    internal suspend fun handleFormResponse(response: ApiResponse<FormFieldResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> onFormSuccess(response)
            ApiResponse.Status.REDIRECT.value -> onFormRedirect(response)
            else -> {
                setFormErrorState(InvalidStatusException())
            }
        }
    }

    /**
     * The helper is cleared first, so that stale text from an earlier form is gone before the new
     * configuration is posted.
     */
    private suspend fun onFormSuccess(response: ApiResponse<FormFieldResponse>) {
        setFieldHelperState(CvuNoAccount)
        texts = response.texts

        // Maps each response field into the domain Field. Nested scanner, coach-mark, mask and
        // validation data are copied only when present. If the response model is null, the
        // configuration becomes null and ReadyConfiguration(null) is still posted.
        cvuAccountConfiguration =
            response.model?.let {
                CvuAccountConfiguration(
                    it.fields.map { item ->
                        CvuAccountConfiguration.Field(
                            id = item.id,
                            label = item.label,
                            errorMessage = item.error_message,
                            helper = item.helper,
                            formScanner = item.formScanner?.let { fs ->
                                CvuAccountConfiguration.Field.FormScanner(
                                    icon = CvuAccountConfiguration.Field.FormScanner.Icon2(
                                        type = fs.icon?.type,
                                        value = fs.icon?.value
                                    ),
                                    deeplink = fs.deeplink,
                                    regex = fs.regex,
                                    title = fs.title,
                                    blacklist = fs.blacklist,
                                    coachMarkSteps = fs.coachMarkSteps?.map {
                                        CvuAccountConfiguration.Field.FormScanner.CoachMarkStep2(
                                            title = it.title,
                                            subtitle = it.subtitle
                                        )
                                    },
                                    maskConfig = fs.maskConfig?.let {
                                        CvuAccountConfiguration.Field.FormScanner.MaskConfig(it.heightRatio)
                                    }
                                )
                            },
                            placeholder = item.placeholder,
                            validations = item.validation?.map {
                                // The type is upper-cased with Locale.ROOT so that valueOf matches
                                // enum names in any device locale, for example "realtime_regex"
                                // becomes REALTIME_REGEX. An unknown name makes valueOf throw, and
                                // getForm's catch then turns that into a form error.
                                CvuAccountConfiguration.Field.Validation(
                                    it.type?.uppercase(Locale.ROOT)?.let { type -> CvuAccountConfiguration.Field.Validation.ValidationType.valueOf(type) },
                                    value = it.value,
                                    errorMessage = it.error_message
                                )
                            }
                        )
                    }
                ).loadTexts(response.texts)
            }

        // The configuration is posted before the loader is closed.
        setFormState(ReadyConfiguration(cvuAccountConfiguration))
        setLoadStatus(CvuAccountClosed)
    }

    /**
     * Each known search status is wrapped together with the whole response, so observers can read
     * its model and texts.
     */
    private suspend fun onSuccessfulSearchResponse(response: ApiResponse<RecipientAccountResponse>) {
        val updatedStatus = when (response.status) {
            ApiResponse.Status.SUCCESS.value -> ReadyResponse(response)
            ApiResponse.Status.NOT_FOUND.value -> NotFound(response)
            ApiResponse.Status.CAP_LIMIT.value -> ErrorCap(response)
            ApiResponse.Status.SAME_USER_COLLECTOR.value -> SameUserCollector(response)
            ApiResponse.Status.NOT_SAME_USER_COLLECTOR.value -> NotSameUserCollector(response)
            ApiResponse.Status.PROVIDER_DOWNTIME.value -> ProviderDowntime(response)
            ApiResponse.Status.USD_ACCOUNT.value -> UsdAccount(response)
            ApiResponse.Status.NOT_USD_ACCOUNT.value -> NotUsdAccount(response)
            ApiResponse.Status.NOT_ALLOWED_CVU.value -> NotAllowedCvu(response)
            else -> {
                // Unknown statuses become an InvalidStatusException event rather than being
                // dropped.
                ExceptionError(InvalidStatusException())
            }
        }

        // The loader is closed after the search event has been posted, whatever the status.
        setSearchStatus(updatedStatus)
        setLoadStatus(CvuAccountClosed)
    }

    private suspend fun setSearchStatus(status: CvuAccountEvent) {
        withContext(Dispatchers.Main) {
            _searchStatus.value = status
        }
    }

    private suspend fun setFormState(status: CvuAccountAction) {
        withContext(Dispatchers.Main) {
            _formStatus.value = status
        }
    }

    /**
     * Posts the exception as form state and closes the loader, so the screen does not stay loading
     * after a failed form request.
     */
    internal suspend fun setFormErrorState(exception: Exception) {
        setFormState(ExceptionErrorState(exception))
        setLoadStatus(CvuAccountClosed)
    }

    internal suspend fun setLoadStatus(status: CvuAccountStatus) {
        withContext(Dispatchers.Main) { _loadStatus.value = status }
    }

    internal suspend fun setFieldStatus(status: CvuAccountOutcome) {
        withContext(Dispatchers.Main) { _fieldStatus.value = status }
    }

    /**
     * Null means no field failed. For example, a null map posts Valid, and {account_field: ""}
     * posts Invalid.
     */
    private fun setStateValidateField(failingFields: Map<String, String>?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            if (failingFields == null) {
                setFieldStatus(Valid)
            } else {
                setFieldStatus(Invalid)
            }
        }

    /**
     * The transfer data type is looked up in TransferMetadataProvider.inputTypes. If it is absent
     * or maps to an empty string, no metadata is recorded.
     */
    fun saveUserInput(cvuCbu: String, transferDataType: String?, bankId: String?, transferMethod: String?) {
        val userInput: String = TransferMetadataProvider.inputTypes[transferDataType] ?: ""
        if (userInput != "") {
            // Stores the raw typed value under the "input" key, together with the derived flow
            // type and the input type.
            TransferMetadataProvider.setMetadata(
                getFlowTypeFromInputType(userInput, bankId, transferMethod),
                userInput,
                hashMapOf(USER_INPUT to cvuCbu)
            )
        }
    }

    /**
     * The order of the checks matters: usd_mep wins before the input type is looked at. For
     * example, a cvu input with method usd_mep gives transfer-inter-dolarmep, while a cvu input
     * with another method depends on the bank.
     */
    private fun getFlowTypeFromInputType(inputType: String, bankId: String?, transferMethod: String?): String {
        return when {
            transferMethod == TRANSFER_METHOD_USD_MEP -> FLOW_TYPE_USD_MEP
            inputType == "cbu" -> "transfer-mla-inter-manual"
            inputType == "cvu" -> getFlowFromBank(bankId)
            inputType == "alias" -> getFlowFromBank(bankId)
            else -> FLOW_TYPE_UNDEFINED
        }
    }

    /**
     * Only a bank id equal to BANK_IS_MP selects the intra flow. Any other id, including null,
     * gives the inter-manual flow.
     */
    private fun getFlowFromBank(bankId: String?): String {
        return when (bankId) {
            BANK_IS_MP -> FLOW_TYPE_MLA_INTRA_MANUAL
            else -> "transfer-mla-inter-manual"
        }
    }

    /**
     * Reads the transfer method and the online-user flag from the session for the request. It
     * records the user input metadata before the status is handled, so the metadata is saved for
     * every status the API returns.
     */
    suspend fun searchRecipientAccount(value: String) {
        try {
            val transferMethod: String = transferSessionRepository.transferMethod
            val isOnlineUser = transferSessionRepository.isOnlineUser
            val response =
                searchAccountApi.searchAccount(value, isOnlineUser, transferMethod = transferMethod)
            // additionalInfo is untyped. The transfer data type is used only when it is a map
            // whose transfer_data_type entry is a String; otherwise it is null and saveUserInput
            // records nothing.
            val transferDataType: String? =
                (response.model?.additionalInfo as? Map<*, *>)?.get(TRANSFER_DATA_TYPE_PARAM) as? String
            saveUserInput(value, transferDataType, response.model?.bank_id, transferMethod)
            onSuccessfulSearchResponse(response)
        } catch (e: Exception) {
            // Any exception from the request, the metadata or the status handling is posted as a
            // search event. This path does not change the load status.
            setSearchStatus(ExceptionError(e))
        }
    }

    /**
     * Collects failures keyed by field id. Only the account field is checked, and a non-null
     * result from validateField counts as a failure.
     */
    private fun validateFields(
        text: String,
        result: (Map<String, String>?) -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val failingFields = mutableMapOf<String, String>()
        validateField(text)?.let {
            failingFields[ACCOUNT_FIELD_ID] = it
        }
        // An empty map becomes null, so the callback can treat null as "all fields valid".
        result(if (failingFields.isEmpty()) null else failingFields)
    }

    /**
     * Returns the accountId query parameter of the deeplink, or the literal "undefined" when it is
     * absent.
     */
    fun getAccountIdFromDeeplink(data: String): String {
        val uri = Uri.parse(data)
        return uri.getQueryParameter("accountId") ?: "undefined"
    }

    /**
     * Runs the request on IO. Exceptions thrown by the request or by handleFormResponse, such as
     * an unknown validation type, become form error state, which also closes the loader.
     */
    fun getForm(transferMethod: String? = null, newUsdAccount: String? = null): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                handleFormResponse(cvuSearchAccountService.getForm(transferMethod, newUsdAccount))
            } catch (e: Exception) {
                setFormErrorState(e)
            }
        }

    /**
     * Stores the chosen account and marks the session as being in search-account mode, so later
     * steps read both from the repository.
     */
    fun saveAccount(account: TransferBankAccount) {
        with(transferSessionRepository) {
            saveBankAccount(account)
            setModeType(ModeType.MLA_TRANSFER_SEARCH_ACCOUNT)
        }
    }

    /**
     * Validation runs only once the form configuration exists and a value is given. The result
     * reaches fieldStatus through a second IO coroutine launched by setStateValidateField.
     */
    fun validateValue(value: String?) {
        if (cvuAccountConfiguration == null || value == null) {
            //nothing
        } else {
            validateFields(value) { setStateValidateField(it) }
        }
    }

    /**
     * Returns null when the value passes and an empty string when it fails. Only the null versus
     * non-null distinction is used by validateFields.
     */
    suspend fun validateField(value: String): String? {
        // An empty value fails at once, and the helper text is not touched.
        if (value.isEmpty()) return ""

        // The helper is shown before the rules are checked; a regex failure later replaces it with
        // the error text.
        setFieldHelperState(ShowHelper(cvuAccountConfiguration?.texts?.helper))

        // Only the first field's validations are checked.
        val validations = cvuAccountConfiguration?.fields?.firstOrNull()?.validations
        // Validate with REALTIME_REGEX
        validations
            ?.find { it.type == CvuAccountConfiguration.Field.Validation.ValidationType.REALTIME_REGEX }
            ?.value
            ?.let { regex ->
                if (!Regex(regex).matches(value)) {
                    val errorMessage = cvuAccountConfiguration?.texts?.errorMessage
                    // The error helper is posted in a separate coroutine, so the method returns
                    // its failure without waiting for the UI update.
                    viewModelScope.launch(Dispatchers.IO) {
                        setFieldHelperState(ShowError(errorMessage))
                    }
                    // A value that fails the realtime regex returns here, so the length checks are
                    // skipped.
                    return ""
                }
            }

        // Validate with MIN_LENGTH
        val minLength = validations
            ?.find { it.type == CvuAccountConfiguration.Field.Validation.ValidationType.MIN_LENGTH }
            ?.value
            ?.toIntOrNull() ?: 0

        // Validate with MAX_LENGTH
        val maxLength = validations
            ?.find { it.type == CvuAccountConfiguration.Field.Validation.ValidationType.MAX_LENGTH }
            ?.value
            ?.toIntOrNull() ?: 0

        // Missing or non-numeric length rules default to 0. For example, with MIN_LENGTH 22 and
        // MAX_LENGTH 22, a 21-character value fails and a 22-character value passes. With no
        // MAX_LENGTH rule, maxLength is 0, so every non-empty value fails.
        return if (value.length > maxLength || value.length < minLength) {
            ""
        } else {
            null
        }
    }

    /**
     * The service call runs in viewModelScope, and its value is handed over through a completion
     * handler.
     */
    fun getAccountConfirmItemData(accountConfirmItemData: String): AccountConfirmItem? {
        var result: AccountConfirmItem? = null
        val deferred = viewModelScope.async {
            cvuSearchAccountService.handleCvuAccountConfirmItemDataResponse(accountConfirmItemData)
        }
        // The result is taken only when the deferred finished without an exception and produced an
        // AccountConfirmItem.
        deferred.invokeOnCompletion {
            if (it == null && deferred.getCompleted() is AccountConfirmItem) {
                result = deferred.getCompleted() as AccountConfirmItem
            }
        }
        // Returns whatever result holds at this moment. It is non-null only if the completion
        // handler has already run.
        return result
    }

    /**
     * Builds the transfer-init request from the input and the session data, executes it through
     * the given ActionClient, and turns its result into form, search and load states. Every
     * throwable is caught and dropped, so this job never fails.
     */
    fun validateDestinationAccount(value: String?, actionClient: ActionClient): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // Null flow or journey ids are removed before the cast, so only present ids are
                // sent as headers.
                val tg = mapOf(
                    TIC_HEADER_FLOW_ID to transferSessionRepository.flowId,
                    TIC_HEADER_JOURNEY_ID to transferSessionRepository.getJourneyId()
                ).filterValues { it != null } as Map<String, String>

                val body = mapOf(
                    TIC_KEY_VALUE to (value ?: ""),
                    TIC_KEY_TRANSFER_METHOD to transferSessionRepository.transferMethod,
                    TIC_KEY_IS_ONLINE_USER to transferSessionRepository.isOnlineUser
                )
                val data = mapOf(
                    TIC_KEY_TYPE to TIC_TYPE,
                    TIC_KEY_DATA to body
                )
                // A null value gives an empty string instead of an encoded body. Note that the
                // body map above already replaced a null value with an empty string.
                val jsonBody = value?.let {
                    N3.e(
                        mapOf(
                            TIC_KEY_FLOW to TIC_UNIFIED_INPUT,
                            TIC_INPUT to data
                        )
                    )
                } ?: ""

                // The third argument is true for both transfer-init calls in this class.
                val transferInitComponentAction =
                    TransferInitComponentAction(jsonBody, tg, true)

                val transferInitComponentResponse =
                    ActionExecutor.execute(actionClient, transferInitComponentAction)
                try {
                    // A successful result is read three times, once each for the status, the
                    // deeplink of the TransferInitComponentUI model and the error text, which
                    // falls back to an empty string.
                    if (transferInitComponentResponse.isSuccess) {
                        val componentResponse =
                            (transferInitComponentResponse.getOrNull() as TransferComponentsApiResponse<*>?)?.status
                        val componentUI =
                            ((transferInitComponentResponse.getOrNull() as TransferComponentsApiResponse<*>?)?.model as TransferInitComponentUI?)?.deeplink
                        val errorMessage =
                            (transferInitComponentResponse.getOrNull() as TransferComponentsApiResponse<*>?)?.textErrorMessage
                                ?: ""

                        // The loader is closed before the status branch, so it closes for every
                        // status, even ones with no matching branch.
                        setLoadStatus(CvuAccountClosed)
                        // SUCCESS redirects only when a deeplink is present, and ERROR shows the
                        // backend error text. Any other status posts nothing further.
                        when (componentResponse) {
                            TransferComponentsApiResponse.Status.SUCCESS.value -> {
                                componentUI?.let {
                                    setFormState(Redirect2(it))
                                }
                            }

                            TransferComponentsApiResponse.Status.ERROR.value -> {
                                setSearchStatus(CustomError(errorMessage))
                            }
                        }
                    } else {
                        // Only the message of the failure is kept, wrapped in a new Exception. If
                        // the failed result holds no exception, no state is posted.
                        transferInitComponentResponse.exceptionOrNull()?.let {
                            setSearchStatus(ExceptionError(Exception(it.message)))
                            setLoadStatus(CvuAccountClosed)
                        }
                    }
                } catch (e: Throwable) {
                    // errors are ignored
                }
            } catch (e: Throwable) {
                // errors are ignored
            }
        }

    /**
     * Same request and result handling as validateDestinationAccount, but it runs in the caller's
     * coroutine and needs a non-null value. Exceptions from building the request or from
     * ActionExecutor.execute reach the caller, because only the result handling is wrapped in try.
     */
    suspend fun executeTransferInitComponent(value: String, actionClient: ActionClient) {
        val tg = mapOf(
            TIC_HEADER_FLOW_ID to transferSessionRepository.flowId,
            TIC_HEADER_JOURNEY_ID to transferSessionRepository.getJourneyId()
        ).filterValues { it != null } as Map<String, String>

        val body = mapOf(
            TIC_KEY_VALUE to (value),
            TIC_KEY_TRANSFER_METHOD to transferSessionRepository.transferMethod,
            TIC_KEY_IS_ONLINE_USER to transferSessionRepository.isOnlineUser
        )
        val data = mapOf(
            TIC_KEY_TYPE to TIC_TYPE,
            TIC_KEY_DATA to body
        )
        // The let block always runs because value is non-null, so unlike the other method there is
        // no empty-string fallback here.
        val jsonBody = value.let {
            N3.e(
                mapOf(
                    TIC_KEY_FLOW to TIC_UNIFIED_INPUT,
                    TIC_INPUT to data
                )
            )
        }

        val transferInitComponentAction =
            TransferInitComponentAction(jsonBody, tg, true)

        // Suspends the caller until the action finishes, on whichever dispatcher the caller uses.
        // The state setters still switch to main themselves.
        val transferInitComponentResponse =
            ActionExecutor.execute(actionClient, transferInitComponentAction)
        // Only the result handling below is guarded; any throwable raised here is dropped.
        try {
            if (transferInitComponentResponse.isSuccess) {
                val componentResponse =
                    (transferInitComponentResponse.getOrNull() as TransferComponentsApiResponse<*>?)?.status
                val componentUI =
                    ((transferInitComponentResponse.getOrNull() as TransferComponentsApiResponse<*>?)?.model as TransferInitComponentUI?)?.deeplink
                val errorMessage =
                    (transferInitComponentResponse.getOrNull() as TransferComponentsApiResponse<*>?)?.textErrorMessage
                        ?: ""

                setLoadStatus(CvuAccountClosed)
                when (componentResponse) {
                    TransferComponentsApiResponse.Status.SUCCESS.value -> {
                        componentUI?.let {
                            setFormState(Redirect2(it))
                        }
                    }

                    TransferComponentsApiResponse.Status.ERROR.value -> {
                        setSearchStatus(CustomError(errorMessage))
                    }
                }
            } else {
                transferInitComponentResponse.exceptionOrNull()?.let {
                    setSearchStatus(ExceptionError(Exception(it.message)))
                    setLoadStatus(CvuAccountClosed)
                }
            }
        } catch (e: Throwable) {
            // errors are ignored
        }
    }
}
