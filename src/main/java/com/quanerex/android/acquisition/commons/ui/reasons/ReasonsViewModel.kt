/*
 * Loads reasons from the backend and publishes the outcome as ReasonsState values on four
 * registered LiveData streams. getReasons posts the loading start, builds the query and enqueues
 * the API call. The asynchronous callback then routes the result to redirect, list or error, and
 * finally posts the loading end.
 */
package com.quanerex.android.acquisition.commons.ui.reasons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonsResponse
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.core.service.reasons.ReasonsCallback
import com.quanerex.android.acquisition.commons.core.service.reasons.ReasonsService
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ProductSpec

class ReasonsViewModel(val repository: ReasonsService) : AbstractViewModel() {

    companion object {
        fun factory(productSpec: ProductSpec): ViewModelProvider.Factory = ReasonsViewModelFactory(productSpec)
    }

    /**
     * All four streams are created through registeredLiveData(this), and values are written with
     * postValue, so they can be set from the request callback's thread.
     */
    val loadingLiveData: MutableLiveData<ReasonsState.TerminalState> = registeredLiveData(this)
    val listReasonsLiveData: MutableLiveData<ReasonsState.ListReasonsState> = registeredLiveData(this)
    val redirectLiveDate: MutableLiveData<ReasonsState.RedirectState> = registeredLiveData(this)
    val errorLiveData: MutableLiveData<ReasonsState.ErrorState2> = registeredLiveData(this)

    /**
     * Example: getReasons("x", true, "42") sends the query map {type=x, support_nfc=true,
     * card_id=42}. The NFC flag travels as the text "true" or "false".
     */
    fun getReasons(reasonsType: String, supportNFC: Boolean, cardId: String) {
        loadingLiveData.postValue(ReasonsState.TerminalState.IdleState)
        val queryList = mapOf("type" to reasonsType, "support_nfc" to supportNFC.toString(), "card_id" to cardId)
        val productSpec = repository.productSpec
        // The third argument is always the literal "reasons"; the caller's reasonsType is sent
        // only through the query map. siteId and product come from the service's productSpec.
        repository.api.getReasons(productSpec.siteId, productSpec.product, "reasons", queryList)
            .enqueue(ReasonsCallback { handleReasonsResult(it) })
    }

    private fun handleReasonsResult(reasonsResult: ApiClient.Result2<ReasonsResponse>) {
        when (reasonsResult) {
            is ApiClient.Result2.Success2 -> {
                val redirectUrl = reasonsResult.value.redirectUrl
                // A non-null redirectUrl takes priority over the list. If it is non-null but
                // empty, neither a redirect nor a list is posted. A null redirectUrl posts the
                // whole response as the list state.
                if (redirectUrl != null) {
                    if (redirectUrl.isNotEmpty()) {
                        redirectLiveDate.postValue(ReasonsState.RedirectState(redirectUrl))
                    }
                } else {
                    listReasonsLiveData.postValue(
                        ReasonsState.ListReasonsState(
                            reasonsResult.value
                        )
                    )
                }
            }
            is ApiClient.Result2.Failure -> {
                errorLiveData.postValue(ReasonsState.ErrorState2(reasonsResult.exception))
            }
        }

        // This runs after every outcome, success, empty redirect or failure, so the activity
        // always hides the progress bar once the response is handled.
        loadingLiveData.postValue(ReasonsState.TerminalState.LoadingState)
    }
}
