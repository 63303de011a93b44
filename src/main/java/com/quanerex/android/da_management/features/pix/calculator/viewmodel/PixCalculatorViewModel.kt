/*
 * Fetches the Pix calculator configuration through the client, publishes a screen status, and
 * checks entered amounts against the fetched limits. getCalculatorConfigs stores the response and
 * emits Idle, then one of NetworkError, Redirect or Success. onAmountChanged reads limits and
 * texts from that stored response, so it emits nothing until a response with both limits is held.
 * tearDown resets both LiveData streams and clears the cached response and help deeplink.
 */
package com.quanerex.android.da_management.features.pix.calculator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.features.pix.calculator.model.PixCalculatorResponse
import com.quanerex.android.da_management.features.pix.calculator.network.PixCalculatorClient
import com.quanerex.android.da_management.features.pix.commons.PixBaseResponse
import kotlinx.coroutines.launch

class PixCalculatorViewModel(
    private val pixCalculatorApi: PixCalculatorClient = PixCalculatorClient()
) : ViewModel() {

    /**
     * Written only by getCalculatorConfigs and cleared by tearDown; onAmountChanged depends on it.
     */
    private var response: PixBaseResponse<PixCalculatorResponse>? = null

    private val pixCalculatorStatus = MutableLiveData<PixCalculatorStatus>()
    val pixCalculatorLiveStatus: LiveData<PixCalculatorStatus> = pixCalculatorStatus

    private val pixAmountStatus = MutableLiveData<PixAmountState>()
    val pixAmountLiveStatus: LiveData<PixAmountState> = pixAmountStatus

    /**
     * Taken from the actions map holding the help key; a fetch without that key leaves the earlier
     * value in place.
     */
    var helpDeeplink: String? = null

    fun getCalculatorConfigs(flowId: String?) = viewModelScope.launch {
        // Idle is set before the suspending fetch so observers see the reset first.
        pixCalculatorStatus.value = PixCalculatorStatus.Idle
        try {
            // A null flowId is sent as the "unknown" constant.
            response = pixCalculatorApi.fetchCalculator(flowId ?: FLOW_ID_UNKNOWN)
        } catch (e: Throwable) {
            // The throwable is wrapped in an Exception, and response keeps its previous value
            // because the assignment never ran.
            pixCalculatorStatus.value = PixCalculatorStatus.NetworkError(Exception(e))
            return@launch
        }

        // If a redirect is present, follow it
        response?.redirect?.let { deeplink ->
            pixCalculatorStatus.value = PixCalculatorStatus.Redirect(deeplink)
            // A redirect takes precedence, so actions and model are not read and helpDeeplink is
            // not updated.
            return@launch
        }
        // Null maps are skipped; if several maps hold the help key, the last one wins.
        response?.actions?.forEach {
            if (it != null && it.containsKey(PIX_HELP_ACTION)) {
                helpDeeplink = it[PIX_HELP_ACTION] as String?
            }
        }
        response?.model?.let {
            pixCalculatorStatus.value = PixCalculatorStatus.Success(texts = response?.texts,
                currencySymbol = it.currencySymbol)
        } ?:
        // Otherwise, emit configs error
        run {
            // A missing model is reported as a network error with the fixed message.
            pixCalculatorStatus.value = PixCalculatorStatus.NetworkError(Exception(FAILURE_MESSAGE))
        }
    }

    fun onAmountChanged(amount: Double) {
        fun checkAmountInRangeOrInvalid(amount: Double) {
            val max = response?.model?.max ?: return
            // Nothing is emitted until both limits are known
            if (response?.model?.min == null) return
            // Only the upper bound produces an error. For example, with max 500, an amount of
            // 500.0 is Valid and 500.01 is InvalidMax carrying the max-exceeded text.
            when {
                amount > max ->
                    pixAmountStatus.value = PixAmountState.InvalidMax(
                        false,
                        response?.texts?.get(PIX_V2_CALCULATOR_MAX_VALUE_ERROR)
                    )

                else -> {
                    pixAmountStatus.value = PixAmountState.Valid(true)
                }
            }
        }
        checkAmountInRangeOrInvalid(amount)
    }

    fun tearDown() {
        // The state is Empty with continue disabled, so the screen restarts with its button off.
        pixAmountStatus.value = PixAmountState.Empty(false)
        pixCalculatorStatus.value = PixCalculatorStatus.Idle
        response = null
        helpDeeplink = null
    }

    /**
     * These states describe the configuration fetch and are exposed through
     * pixCalculatorLiveStatus.
     */
    sealed class PixCalculatorStatus {
        object Idle : PixCalculatorStatus()
        data class NetworkError(val exception: Exception) : PixCalculatorStatus()
        data class Redirect(val deeplink: String) : PixCalculatorStatus()
        data class Success(val texts: Map<String, String>?, val currencySymbol: String?) :
            PixCalculatorStatus()
        object TrackServiceRequest : PixCalculatorStatus()
    }

    /**
     * continueEnabled is set to false for Empty and InvalidMax and to true for Valid.
     */
    sealed class PixAmountState {
        data class Empty(val continueEnabled: Boolean) : PixAmountState()
        data class InvalidMax(
            val continueEnabled: Boolean,
            val message: String?
        ) : PixAmountState()

        data class InvalidMin(
            val continueEnabled: Boolean,
            val message: String?
        ) : PixAmountState()

        data class Valid(val continueEnabled: Boolean) : PixAmountState()
    }

    companion object {
        private const val FLOW_ID_UNKNOWN = "unknown"

        private const val FAILURE_MESSAGE = "Error to get Pix calculator config MLB"
        /**
         * Key looked up in the response texts for the over-maximum message.
         */
        private const val PIX_V2_CALCULATOR_MAX_VALUE_ERROR = "pix_v2_calculator_max_exceeded"
        /**
         * Key searched for in each actions map to find the help deeplink.
         */
        private const val PIX_HELP_ACTION = "pix_calculator_help"
    }
}
