/*
 * Loads recurrence onboarding data on a coroutine and publishes each outcome as an OnboardingState
 * through LiveData. fetchOnboarding first posts Loading, then asks the repository for a response
 * and posts Redirect, Success or Error based on its content. parseFeatureResponse builds the
 * Success payload and does so only for the DEBIN flow id. Observers read liveStatus, which exposes
 * the private mutable status read-only.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model.RecurrenceOnboardingDebinApi
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model.RecurrenceOnboardingDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model.RecurrenceOnboardingDebinResponse
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.exception.InvalidOnboardingConfigException
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.model.OnboardingRepository
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.model.OnboardingResultModel
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.model.OnboardingStateModel

import kotlinx.coroutines.Job

/**
 * The repository defaults to RecurrenceOnboardingDebinApi unless another OnboardingRepository is
 * passed in.
 */
class RecurrenceOnboardingViewModel(
    private val onboardingApi: OnboardingRepository = RecurrenceOnboardingDebinApi()
) : ViewModel() {

    private val status = MutableLiveData<OnboardingState>()
    val liveStatus: LiveData<OnboardingState> = status

    /**
     * Only FlowId.DEBIN yields Success; a null or any other flow id yields Error with
     * InvalidFlowIdException.
     */
    private fun parseFeatureResponse(featureId: FlowId?, response: RecurrenceBaseResponse<OnboardingResultModel>): OnboardingState {
        return when (featureId) {
            FlowId.DEBIN -> {
                // Requires the response model to be a RecurrenceOnboardingDebinModel, since the
                // cast throws otherwise.
                val data = response.model as RecurrenceOnboardingDebinResponse.RecurrenceOnboardingDebinModel
                // Null texts become an empty map, so the DTO always receives a map.
                val dtoResponse = RecurrenceOnboardingDebinDto(data, response.actions, response.config, response.texts ?: mapOf())
                OnboardingState.Success(dtoResponse)
            }
            else -> OnboardingState.Error(InvalidFlowIdException(), ApiErrorNumber.REC_ONBOARDING_ERROR_CODE.value)
        }
    }

    /**
     * Returns the launched Job so the caller can cancel or await it; both ids are optional and
     * passed to the repository unchanged.
     */
    fun fetchOnboarding(accountId: String? = null, externalAccountId: String? = null): Job = viewModelScope.launch {
        status.value = OnboardingState.Loading
        // Any throwable from the request is captured here and reported as Error below.
        val result = runCatching {
            onboardingApi.requestOnboarding(accountId, externalAccountId)
        }
        result.onSuccess {
            // Redirect is checked first, so a response carrying both redirect and model yields
            // Redirect; a null response or one with neither yields
            // InvalidOnboardingConfigException.
            when {
                it?.redirect != null -> status.value = OnboardingState.Redirect(it.redirect)
                it?.model != null -> {
                    // The flow id comes from the "flow_id" config entry; a missing config passes
                    // null.
                    val flowId = FlowId.findByFlowId(it.config?.get("flow_id"))
                    val dtoResponse = parseFeatureResponse(flowId, it)
                    status.value = dtoResponse
                }
                else -> status.value = OnboardingState.Error(InvalidOnboardingConfigException(), ApiErrorNumber.REC_ONBOARDING_ERROR_CODE.value)
            }
        }.onFailure {
            status.value = OnboardingState.Error(it, ApiErrorNumber.REC_ONBOARDING_ERROR_CODE.value)
        }
    }

    sealed class OnboardingState {
        object Loading : OnboardingState()
        data class Success(val onboardingDto: OnboardingStateModel): OnboardingState()
        data class Error(val error: Throwable, val code: Int) : OnboardingState()
        data class Redirect(val deeplink: String): OnboardingState()
    }

    companion object {
        private const val FETCH_DATA_ERROR_DETAIL = "Error to fetchOnboarding data"
        private const val PARSE_FEATURE_RESPONSE_ERROR_DETAIL = "Error to parseFeatureResponse"
    }
}
