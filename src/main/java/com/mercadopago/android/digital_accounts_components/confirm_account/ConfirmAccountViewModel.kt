/*
 * Decodes a JSON account description off the main thread and reports the outcome to the UI as a
 * sequence of events on a LiveData. convertJsonToObject parses with Gson, maps the DTO to an
 * AccountConfirmItem, and passes the result to handledSuccessData. handledSuccessData chooses
 * between a restyled redirect, the new confirm screen and the default success. Every write to the
 * LiveData goes through setState, which switches to the main thread first. A parse run emits
 * Cancelled first, then the chosen result or failure, and always ends with Dismissed.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.commons.DaComponentsErrors
import com.mercadopago.android.digital_accounts_components.confirm_account.mapper.toAccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmAccountViewModel(
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder(),
    private val metadataManager : TransferMetadataProvider = TransferMetadataProvider
) : ViewModel() {

    /**
     * Only setState writes this; observers read it through the read-only uiState.
     */
    private val _uiState = MutableLiveData<ConsumableEvent<ConfirmAccountAction>>()
    val uiState : LiveData<ConsumableEvent<ConfirmAccountAction>>
        get() = _uiState

    /**
     * Only isRestyled == true takes the restyled path, so a null flag falls to the validator
     * check. A restyled item with a null jsonModel yields Failure with
     * WRONG_DEEPLINK_DATA_ERROR_CODE; otherwise the raw JSON is forwarded unchanged.
     */
    private suspend fun handledSuccessData(data : AccountConfirmItem, jsonModel:String?) {
        if (data.isRestyled == true) {
            if (jsonModel == null) {
                setState(
                    ConsumableEvent(
                        ConfirmAccountAction.Failure(
                            DaComponentsErrors.WRONG_DEEPLINK_DATA_ERROR_CODE
                        )
                    )
                )
            } else {
                setState(
                    ConsumableEvent(
                        ConfirmAccountAction.RedirectToRestyled(jsonModel)
                    )
                )
            }
        } else {
            when {
                // The new confirm screen needs both the validator type and validator info;
                // otherwise the default Success path is used.
                data.type == VALIDATOR && data.validatorInfo != null -> {
                    setState(
                        ConsumableEvent(
                            ConfirmAccountAction.ShowNewConfirmAccount(data)
                        )
                    )
                }
                else -> {
                    setState(
                        ConsumableEvent(
                            ConfirmAccountAction.Success(data)
                        )
                    )
                }
            }
        }
    }

    private suspend fun setState(event: ConsumableEvent<ConfirmAccountAction>) {
        // Callers run on Dispatchers.IO, and LiveData.value may only be set on the main thread.
        withContext(Dispatchers.Main) {
            _uiState.value = event
        }
    }

    fun convertJsonToObject(json: String?) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Emitted before parsing starts, so every run begins with the same event.
            setState(ConsumableEvent(ConfirmAccountAction.Cancelled))
            // LOWER_CASE_WITH_UNDERSCORES maps JSON keys such as is_restyled onto camelCase DTO
            // fields.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // Left null when parsing throws, so that case reaches the same null check as absent
            // data.
            var dto: AccountConfirmItemDto? = null;
            try {
                val accountConfirmItemDtoType = object : TypeToken<AccountConfirmItemDto>() {}.type
                dto = gson.fromJson(json, accountConfirmItemDtoType)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is handled like missing data below.
            }
            // data is null whenever dto is null, which sends the run to
            // WRONG_DEEPLINK_DATA_ERROR_CODE instead of the generic error.
            val data = dto?.let { it.toAccountConfirmItem() }
            if(data == null) {
                setState(
                    ConsumableEvent(
                        ConfirmAccountAction.Failure(
                            DaComponentsErrors.WRONG_DEEPLINK_DATA_ERROR_CODE
                        )
                    )
                )
            } else {
                // The original string is passed on because the restyled path redirects with it
                // rather than with the parsed item.
                handledSuccessData(data, json)
            }
        } catch (e: Exception) {
            // Catches anything the inner catch does not, for example a mapper exception or a
            // non-syntax Gson error, and reports GENERIC_ERROR_CODE.
            setState(
                ConsumableEvent(
                    ConfirmAccountAction.Failure(
                        DaComponentsErrors.GENERIC_ERROR_CODE
                    )
                )
            )
        } finally {
            // Runs on success and failure alike, so observers can treat Dismissed as the end of a
            // run.
            setState(
                ConsumableEvent(
                    ConfirmAccountAction.Dismissed
                )
            )
        }
    }

    /**
     * Fire-and-forget: the returned Job is the only handle, and nothing is posted to uiState.
     */
    fun saveInputTypeMetadata(type : String) = viewModelScope.launch(Dispatchers.IO) {
        metadataManager.saveInputType(type)
    }

    private companion object {
        /**
         * Compared with data.type; the new screen also needs validatorInfo to be non-null.
         */
        const val VALIDATOR = "validator"
    }
}
