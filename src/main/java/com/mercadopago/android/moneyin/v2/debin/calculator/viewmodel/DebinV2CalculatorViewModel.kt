/*
 * Loads the calculator configuration for an account and publishes view states through LiveData. It
 * then checks typed amounts against the loaded limits. init starts the fetch in viewModelScope,
 * which sets Idle and then Redirect, Success or Error. It also stores the help deeplink and help
 * text taken from the response. checkEnteredAmount and validateInput read the stored
 * calculatorResponse and do nothing until a response with a model is loaded. tearDown resets the
 * state to Idle and clears that response, so both checks stay inert until init runs again.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.debin.calculator.exception.InvalidCalculatorException
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorConfigLoader
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData
import com.mercadopago.android.moneyin.v2.debin.calculator.model.DebinV2CalculatorResponse
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DebinV2CalculatorViewModel(
    private val calculatorApi: CalculatorConfigLoader = CalculatorConfigLoader()
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only liveStatus view of the same
     * object.
     */
    private val status = MutableLiveData<DebinV2CalculatorViewState>()
    val liveStatus: LiveData<DebinV2CalculatorViewState> = status

    /**
     * Written by the fetch, cleared by tearDown; both validators return early while it or its
     * model is null.
     */
    var calculatorResponse: DebinV2BaseResponse<DebinV2CalculatorResponse>? = null
    var helpDeeplink: String? = null
    var helpContentDescription: String? = null

    fun init(accountId: String, from: String?) {
        getCalculatorConfigurations(accountId, from)
    }

    fun tearDown() {
        status.value = DebinV2CalculatorViewState.Idle
        calculatorResponse = null
    }

    /**
     * Checks only the minimum, and a missing min counts as 0.0. With min 100: amount 50 gives
     * InvalidAmount with amountLimit 100, while amount 100 gives AmountAccepted, because the test
     * is strictly less-than.
     */
    fun checkEnteredAmount(amount: Double) {
        val response = calculatorResponse ?: return
        response.model ?: return
        val minCashIn = response.model?.min ?: 0.0
        if (amount < minCashIn) {
            status.value = DebinV2CalculatorViewState.InvalidAmount(
                amountLimit = minCashIn,
                remainingCap = 0.0,
                message = response.texts?.get("debin_calculator_min_not_reached_message"),
                deeplink = null
            )
        } else {
            status.value = DebinV2CalculatorViewState.AmountAccepted
        }
    }

    /**
     * The order of the branches matters: max is tested first, then the remaining cap, then the
     * minimum. With max 1000, remainingCap 300 and min 10: 1500 gives InvalidAmount, 500 gives
     * RemainCapError(1000, 300), 5 gives IdleAmount and 200 gives ValidAmount. A missing max or
     * remainingCap counts as 0.0, so then any positive amount fails the earlier checks.
     */
    fun validateInput(amount: Double) {
        calculatorResponse ?: return
        calculatorResponse?.model ?: return
        val possibleAmount = calculatorResponse?.model?.max ?: 0.0
        val minAmount = calculatorResponse?.model?.min ?: 0.0
        val remainingCap = calculatorResponse?.model?.remainingCap ?: 0.0
        val cvuDeeplink = calculatorResponse?.model?.cvuDeeplink ?: ""

        if (amount > possibleAmount) {
            status.value =
                    DebinV2CalculatorViewState.InvalidAmount(
                        amountLimit = possibleAmount,
                        remainingCap = 0.0,
                        message = calculatorResponse?.texts?.get("debin_calculator_max_exceeded_message"),
                        deeplink = cvuDeeplink
                    )
        } else if (amount > remainingCap) {
            // Reached only when the amount is within max, so the error carries both the overall
            // limit and the smaller cap.
            status.value =
                    DebinV2CalculatorViewState.RemainCapError(
                        possibleAmount,
                        remainingCap,
                        calculatorResponse?.texts?.get("debin_calculator_remaining_cap_message"),
                        cvuDeeplink
                    )
        } else if (amount < minAmount) {
            status.value =
                    DebinV2CalculatorViewState.IdleAmount(
                        message = calculatorResponse?.texts?.get("debin_calculator_min_not_reached_message")
                    )
        } else {
            status.value =
                    DebinV2CalculatorViewState.ValidAmount(
                        message = calculatorResponse?.texts?.get("debin_calculator_remaining_cap_message")
                    )
        }
    }

    /**
     * Idle is emitted before the request, so observers see a loading state until one of the
     * outcomes below replaces it.
     */
    private fun getCalculatorConfigurations(accountId: String, from: String?): Job = viewModelScope.launch {
            status.value = DebinV2CalculatorViewState.Idle

            runCatching {
                calculatorResponse =
                    calculatorApi.fetchCalculatorConfig(accountId = accountId, from = from)
            }.onSuccess {
                // A redirect overrides everything else. return@launch skips the help and model
                // handling, so helpDeeplink and helpContentDescription keep whatever values they
                // had before.
                calculatorResponse?.redirect?.let {
                    status.value = DebinV2CalculatorViewState.Redirect(it)
                    return@launch
                }

                // Takes the first action whose id is HELP. With none, both help fields become
                // null.
                val helpAction = calculatorResponse?.actions?.firstOrNull { it.id == ActionId.HELP }
                helpDeeplink = helpAction?.deeplink
                helpContentDescription = calculatorResponse?.texts?.get(helpAction?.contentDescriptionKey)

                calculatorResponse?.model?.let { data ->
                    val continueEnabled = CalculatorData.amount > data.min
                    status.value =
                        DebinV2CalculatorViewState.Success(data, continueEnabled, calculatorResponse?.texts)
                } ?: kotlin.run {
                    // A successful call whose model is null is still shown as an error, with
                    // InvalidCalculatorException and the calculator error code.
                    status.value =
                        DebinV2CalculatorViewState.Error(
                            InvalidCalculatorException(),
                            ApiErrorNumber.DEBIN_CALCULATOR_ERROR_ID.value
                        )
                }
            }.onFailure {
                // Any exception thrown by the fetch is passed on unchanged, with the same error
                // code.
                status.value =
                    DebinV2CalculatorViewState.Error(
                        it,
                        ApiErrorNumber.DEBIN_CALCULATOR_ERROR_ID.value
                    )
            }
        }

    /**
     * Every state the screen can be in. Only the fetch emits Idle, Redirect, Success and Error;
     * the two amount checks emit the others.
     */
    sealed class DebinV2CalculatorViewState {
        object Idle : DebinV2CalculatorViewState()
        data class ValidAmount(val message: String?) : DebinV2CalculatorViewState()
        data class Redirect(val deeplink: String?) : DebinV2CalculatorViewState()
        data class Error(val error: Throwable, val code: Int) : DebinV2CalculatorViewState()
        object AmountAccepted : DebinV2CalculatorViewState()
        data class IdleAmount(val message: String?) : DebinV2CalculatorViewState()
        data class RemainCapError(
            val amountLimit: Double,
            val remainingCap: Double,
            val message: String?,
            val deeplink: String?
        ) : DebinV2CalculatorViewState()

        data class InvalidAmount(
            val amountLimit: Double,
            val remainingCap: Double,
            val message: String?,
            val deeplink: String?
        ) : DebinV2CalculatorViewState()

        data class Success(
            val response: DebinV2CalculatorResponse,
            val continueEnabled: Boolean,
            val texts: Map<String, String>?
        ) : DebinV2CalculatorViewState()
    }
}
