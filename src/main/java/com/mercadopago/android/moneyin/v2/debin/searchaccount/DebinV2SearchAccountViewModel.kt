/*
 * Backs an account search screen: init() loads input validation rules and screen texts from
 * DebinV2SearchAccountApi and reports them through liveStatus as Loading, Ready, Error or
 * Redirect. validateInput() checks typed text against those rules and posts a ValidationEvent on
 * fieldValidationsEvent. onSearchClick() looks up an account and turns the backend's status string
 * into a SearchAccountEvent on searchLiveStatus. The rules and texts stored by the validations
 * request are what validation reads, so validation does nothing until init's request has produced
 * a model. tearDown() puts both streams back to their starting values.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.quanerex.android.dami_ui_components.utils.CountingLiveData
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.searchaccount.exception.InvalidAccountSearchException
import com.mercadopago.android.moneyin.v2.debin.searchaccount.exception.InvalidAccountValidationsException
import com.mercadopago.android.moneyin.v2.debin.searchaccount.model.DebinV2SearchAccountApi
import com.mercadopago.android.moneyin.v2.debin.searchaccount.model.DebinV2SearchAccountResponse
import com.mercadopago.android.moneyin.v2.debin.searchaccount.model.DebinV2SearchResponse
import com.mercadopago.android.moneyin.v2.debin.searchaccount.model.DebinV2Validation
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import kotlinx.coroutines.Job

class DebinV2SearchAccountViewModel : ViewModel() {

    /**
     * Screen-level state; both requests write Redirect here, so a redirect from a search replaces
     * the whole screen state instead of arriving as a search event.
     */
    private val status = MutableLiveData<ViewStatus>()
    val liveStatus: LiveData<ViewStatus> = status
    private val searchStatus = MutableLiveData<SearchAccountEvent>()
    val searchLiveStatus: LiveData<SearchAccountEvent> = searchStatus
    /**
     * Written with postValue from validate, so validation results are delivered asynchronously on
     * the main thread.
     */
    val fieldValidationsEvent = CountingLiveData<ValidationEvent>()

    /**
     * Refreshed on every successful search response from the "can_edit_accounts" config entry.
     */
    var canEditAccounts: Boolean = false
    var helpDeeplink: String? = null
    var helpContentDescription: String? = null

    /**
     * Stays null until the validations request returns a model; validate returns early while it is
     * null.
     */
    private var validations: List<DebinV2Validation>? = null
    /**
     * Kept so validate can attach its texts to Idle and Invalid events; searchAccount declares its
     * own local response and never overwrites this one.
     */
    private var response: DebinV2BaseResponse<DebinV2SearchResponse>? = null

    private fun getValidations(): Job = viewModelScope.launch {
        status.value = ViewStatus.Loading
        try {
            response = DebinV2SearchAccountApi().getValidations()
        } catch (e: Throwable) {
            status.value = ViewStatus.Error(e, ApiErrorNumber.DEBIN_ACCOUNT_VALIDATION_ERROR_ID.value)
            return@launch
        }
        // A redirect wins over the model: if both are present, the model is ignored and
        // validations stay null.
        response?.redirect?.let { status.value = ViewStatus.Redirect(it); return@launch }
        response?.model?.let {
            validations = it.validations
            // Uses the first action whose id is HELP; with none, both help fields become null.
            val helpAction = response?.actions?.firstOrNull { action -> action.id == ActionId.HELP }
            helpDeeplink = helpAction?.deeplink
            helpContentDescription = response?.texts?.get(helpAction?.contentDescriptionKey)
            status.value = ViewStatus.Ready(response?.texts)
        } ?: run {
            status.value = ViewStatus.Error(
                InvalidAccountValidationsException(),
                ApiErrorNumber.DEBIN_ACCOUNT_VALIDATION_ERROR_ID.value
            )
        }
    }

    /**
     * Each click launches an independent job and earlier jobs are not cancelled, so results are
     * emitted in the order requests finish.
     */
    private fun searchAccount(accountId: String, from: String?): Job = viewModelScope.launch {
        val response = try {
            DebinV2SearchAccountApi().getAccount(accountId, from = from)
        } catch (e: Throwable) {
            searchStatus.value = SearchAccountEvent(
                accountId,
                SearchStatus.Error(e, ApiErrorNumber.DEBIN_ACCOUNT_SEARCH_ERROR_ID.value),
                null,
                null
            )
            return@launch
        }
        response?.redirect?.let {
            status.value = ViewStatus.Redirect(it)
            return@launch
        }
        response?.model?.let {
           // Texts and config from the same response travel with the model so the event and
           // canEditAccounts match this search.
           onGetAccountSuccess(it,response?.texts,response?.config)
        } ?: run {
            searchStatus.value = SearchAccountEvent(
                accountId, SearchStatus.Error(
                    InvalidAccountSearchException(),
                    ApiErrorNumber.DEBIN_ACCOUNT_SEARCH_ERROR_ID.value
                ),
                null,
                null
            )
        }
    }

    private fun onGetAccountSuccess(model: DebinV2SearchAccountResponse, eventTexts: Map<String, String>?, config:Map<String, String>?){
        // toBoolean() is true only for "true" in any letter case; a missing or other value gives
        // false.
        canEditAccounts = config?.get("can_edit_accounts")?.toBoolean() ?: false
        // For example, "owner_error" yields Ownership with the bottom sheet content description
        // key and no message key, while "error" and "generic_error" carry errorMessageKey instead.
        searchStatus.value = when(model.status){
            "owner_error" -> {
                SearchAccountEvent(model.accountId ,SearchStatus.Ownership(eventTexts), messageKey = null, contentDescriptionKey = model.bottomSheetContentDescriptionKey)
            }
            "already_exists" -> {
                SearchAccountEvent(model.accountId, SearchStatus.AlreadyExists(eventTexts,model.calculatorRedirect), messageKey = null, contentDescriptionKey = model.bottomSheetContentDescriptionKey )
            }
            "error" -> {
                SearchAccountEvent(model.accountId, SearchStatus.SearchError(eventTexts), messageKey = model.errorMessageKey, contentDescriptionKey = null)
            }
            "generic_error" -> {
                SearchAccountEvent(model.accountId, SearchStatus.GenericError(eventTexts),messageKey = model.errorMessageKey, contentDescriptionKey = null)
            }
            "success" -> {
                // Stored before the event is emitted; a null is stored when the response has no
                // accountData.
                RecurrencePreferences.setExternalAccountId(model.accountData?.externalAccountId)

                // The DTO is built only when accountData exists, otherwise the event's accountData
                // stays null.
                SearchAccountEvent(model.accountId, SearchStatus.Success(eventTexts, model.calculatorRedirect), null, null, accountData =  model.accountData?.let{ data -> AccountDataDto(data.bankName, data.type, data.accountNumber, data.id)})
            }
            else -> {
                // Any unrecognised status is shown as a search error with no account id or keys.
                SearchAccountEvent(null,  SearchStatus.SearchError(eventTexts), null, null)
            }
        }
    }

    data class SearchAccountEvent(
        val accountId: String?,
        val searchStatus: SearchStatus,
        val messageKey: String?,
        val contentDescriptionKey : String?,
        val accountData: AccountDataDto? = null
    )

    data class AccountDataDto(val bankName: String?, val type: String?,val accountNumber: String?, val id: String?)

    sealed class ViewStatus {
        object Loading : ViewStatus()
        data class Ready(val texts: Map<String, String>?) : ViewStatus()
        data class Error(val error: Throwable, val code: Int) : ViewStatus()
        data class Redirect(val deeplink: String) : ViewStatus()
    }

    sealed class SearchStatus{
        object Empty : SearchStatus()
        data class Ownership(val texts: Map<String, String>?) :   SearchStatus()
        data class AlreadyExists(val texts: Map<String, String>?, val calculatorRedirect: String?) :   SearchStatus()
        data class SearchError(val texts: Map<String, String>?) :  SearchStatus()
        data class GenericError(val texts: Map<String, String>?) : SearchStatus()
        data class Success(val texts: Map<String, String>?, val calculatorRedirect: String?) :  SearchStatus()
        data class Error(val error: Throwable, val code: Int) : SearchStatus()
    }

    sealed class ValidationStatus {
        data class Idle(
            val texts: Map<String, String>?
        ) : ValidationStatus()

        data class Invalid(
            val texts: Map<String, String>?
        ) : ValidationStatus()

        object Valid : ValidationStatus()
    }

    data class ValidationEvent(val textKey: String, val validationStatus: ValidationStatus)

    /**
     * Must run before validateInput has any effect, since it fills the validation rules.
     */
    fun init() {
        getValidations()
    }

    /**
     * A null account is ignored without emitting any event.
     */
    fun onSearchClick(account: String?, from: String?) {
        account?.let { searchAccount(it, from) }
    }

    /**
     * Resets only the two streams; validations, response, help fields and canEditAccounts keep
     * their values.
     */
    fun tearDown() {
        status.value = ViewStatus.Loading
        searchStatus.value = SearchAccountEvent(null,SearchStatus.Empty, null, null)
    }

    fun validateInput(input: String?) {
        validate(input)
    }

    private fun validate(input: String?) {
        validations ?: return
        // Empty input is neither valid nor invalid: it posts Idle with an empty text key.
        if (input.isNullOrEmpty()) {
            fieldValidationsEvent.postValue(
                ValidationEvent(
                    "",
                    ValidationStatus.Idle(response?.texts)
                )
            )
            return
        }
        // Rules run in the order the backend sent them and the first failing rule ends validation.
        // With min_length 6 and max_length 22, "abc" returns at min_length with no event,
        // "abcdefgh" passes both and reaches Valid, and a 23-character input posts the max_length
        // helper.
        for (validation in validations.orEmpty()) {
            when (validation.type) {
                // Input shorter than the minimum stops validation without emitting an event
                "min_length" ->
                    if (input.length < validation.value.toInt()) return
                "max_length" -> if (input.length > validation.value.toInt()) {
                    fieldValidationsEvent.postValue(
                        ValidationEvent(
                            "debin_account_validations_max_length_helper",
                            ValidationStatus.Invalid(response?.texts)
                        )
                    )
                    return
                }
                "cbu_regex" ->
                    if (input.length > 20 && !Regex(validation.value).matches(input)) {
                        fieldValidationsEvent.postValue(
                            ValidationEvent(
                                "debin_account_validations_cbu_length_helper",
                                ValidationStatus.Invalid(response?.texts)
                            )
                        )
                        return
                    }
                "alias_regex" ->
                    if (input.length <= 20 && !Regex(validation.value).matches(input)) {
                        fieldValidationsEvent.postValue(
                            ValidationEvent(
                                "debin_account_validations_cbu_regex_helper",
                                ValidationStatus.Invalid(response?.texts)
                            )
                        )
                        return
                    }
            }
        }
        // Reached only when every rule passed or was skipped because of the input's length.
        fieldValidationsEvent.postValue(
            ValidationEvent(
                "",
                ValidationStatus.Valid
            )
        )
    }
}
