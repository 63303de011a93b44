/*
 * Holds the DEBIN recurrence hub screen state, filled from a DTO, and deletes recurrences, posting
 * each outcome to snackbarStatus. parseDto must run before model is read. deleteRecurrence runs in
 * viewModelScope and maps the response status to a DeleteResult.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.quanerex.android.dami_ui_components.utils.CountingLiveData
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinRepository
import com.mercadopago.android.moneyin.v2.recurrence.hub.exception.InvalidDeleteRecurrenceException
import kotlinx.coroutines.Job

class RecurrenceHubDebinViewModel : ViewModel() {
    /**
     * Reading this before parseDto throws UninitializedPropertyAccessException.
     */
    lateinit var model: RecurrenceHubDebinModel
    var flowId: String = ""
    var texts : Map<String, String> = mapOf()
    var helpAction: ActionBaseApiModel? = null
    var backAction: ActionBaseApiModel? = null
    var snackbarStatus = CountingLiveData<DeleteResult>()


    fun parseDto(dto: RecurrenceHubDebinDto) {
        model = dto.model
        texts = dto.texts
        // A null config or a missing "flow_id" key both give "".
        flowId = dto.config?.let { it["flow_id"].orEmpty() }.orEmpty()
        // Takes the first action with a matching id. It is null when actions is null or nothing
        // matches.
        helpAction = dto.actions?.find { it.id == ActionId.HELP }
        backAction = dto.actions?.find { it.id == ActionId.BACK }
        apiNewsId = dto.config?.let { it["api_news_id"].orEmpty() }.orEmpty()
    }

    /**
     * Empty until parseDto sets it from config "api_news_id".
     */
    var apiNewsId = ""


    fun deleteRecurrence(recurrenceId: String?): Job = viewModelScope.launch {
        // A null id ends the job without posting any result.
        recurrenceId ?: return@launch
        // Thrown exceptions become Error with REC_DELETE_ERROR_CODE. Status "success" gives
        // DeleteSuccess, and "error" gives DeleteError. A null response, a null model or any other
        // status, such as "pending", gives Error with InvalidDeleteRecurrenceException.
        runCatching {
            RecurrenceHubDebinRepository().deleteRecurrence(recurrenceId)
        }.onSuccess { response ->
            when(response?.model?.status) {
                "success" ->  snackbarStatus.postValue(DeleteResult.DeleteSuccess(response.model?.message.orEmpty(),recurrenceId))
                "error" -> snackbarStatus.postValue(DeleteResult.DeleteError(response.model?.message.orEmpty()))
                else ->  snackbarStatus.postValue(DeleteResult.Error(InvalidDeleteRecurrenceException(),
                    ApiErrorNumber.REC_DELETE_ERROR_CODE.value,recurrenceId))
            }
        }.onFailure {
            snackbarStatus.postValue(DeleteResult.Error(it, ApiErrorNumber.REC_DELETE_ERROR_CODE.value,recurrenceId))
        }
    }

    /**
     * Only DeleteSuccess and Error carry the recurrence id.
     */
    sealed class DeleteResult {
        data class DeleteSuccess(val message: String, val recurrenceId: String) : DeleteResult()
        data class DeleteError(val errorMessage: String) : DeleteResult()
        data class Error(val error : Throwable,
                    val code :Int, val recurrenceId: String? ) : DeleteResult()
    }
}
