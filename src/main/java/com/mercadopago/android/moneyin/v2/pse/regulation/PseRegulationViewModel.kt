/*
 * Fetches the regulation screen and publishes the outcome as a single LiveData stream of statuses.
 * fetchRegulation posts LoadingStatus and calls the service inside viewModelScope. It then posts
 * one of Redirect, Success or Error, which the activity's observer renders. The mutable status
 * stays private, and only the read-only livestatus is exposed.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import com.mercadopago.android.moneyin.v2.pse.regulation.model.PseRegulationResponse
import com.mercadopago.android.moneyin.v2.pse.regulation.model.PseRegulationService
import kotlinx.coroutines.Job
import java.net.UnknownHostException

internal class PseRegulationViewModel(
    private val regulationApi: PseRegulationService = PseRegulationService()
) : ViewModel() {

    /**
     * Redirect and Success may carry null payloads, while Error always carries a throwable and an
     * API error code.
     */
    sealed class RegulationStatus {
        data class Success(val response: PseResponse<PseRegulationResponse>?) : RegulationStatus()
        data class Redirect(val deepLink: String?) : RegulationStatus()
        data class Error(val error: Throwable, val code: Int) : RegulationStatus()
        object LoadingStatus : RegulationStatus()
    }

    private val status = MutableLiveData<RegulationStatus>()
    val livestatus: LiveData<RegulationStatus> = status

    /**
     * Returns the launched Job, which is cancelled together with the view model's scope.
     */
    fun fetchRegulation(): Job = viewModelScope.launch {
        status.value = RegulationStatus.LoadingStatus

        // A thrown service error does not escape the coroutine. It reaches onFailure and becomes
        // an Error with PSE_REGULATION_ERROR_ID.
        runCatching {
            regulationApi.fetchRegulation()
        }.onSuccess { response ->
            // A redirect takes precedence over rendering the regulation content
            response?.redirect?.let{
                    // Example: a response with a non-null redirect yields Redirect. A non-null
                    // response whose redirect is null falls through to Success.
                    deepLink ->  status.value = RegulationStatus.Redirect(deepLink)
            } ?: response?.let{
                    regulation -> status.value = RegulationStatus.Success(response)
            } ?: run {
                // A null response becomes an Error with a fresh UnknownHostException and the same
                // error code used for thrown failures.
                status.value = RegulationStatus.Error(
                    error = UnknownHostException(),
                    code = ApiErrorNumber.PSE_REGULATION_ERROR_ID.value
                )
            }
        }.onFailure { exception ->
            status.value = RegulationStatus.Error(error = exception, code = ApiErrorNumber.PSE_REGULATION_ERROR_ID.value)
        }
    }
}
