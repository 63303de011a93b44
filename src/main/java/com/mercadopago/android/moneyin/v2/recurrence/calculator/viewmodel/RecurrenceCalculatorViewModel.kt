/*
 * Loads calculator settings through the repository inside viewModelScope and publishes the result
 * through liveStatus. Each call posts Loading, then exactly one of Error, Redirect or Success. The
 * response is checked in a fixed order: a failed call, a redirect, a model, and anything else is
 * an error. Only the DEBIN flow produces Success.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.accounts.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinApi
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.calculator.exception.InvalidCalculatorConfigsException
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorError
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorRepository
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorResult
import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repository defaults to the debin API. Tests can pass another CalculatorRepository.
 */
class RecurrenceCalculatorViewModel(private val calculatorApi: CalculatorRepository = RecurrenceCalculatorDebinApi()) :
  ViewModel() {

  private val status = MutableLiveData<RecurrenceCalculatorState>()
  val liveStatus: LiveData<RecurrenceCalculatorState> = status

  /**
   * The config flow_id picks the result. For DEBIN, the model is cast to
   * RecurrenceCalculatorDebinModel and null texts become an empty map. Any other flow, or none,
   * produces Error with InvalidFlowIdException.
   */
  private fun parseFeatureResponse(
    flowId: FlowId?,
    response: RecurrenceBaseResponse<CalculatorError>
  ): RecurrenceCalculatorState =
    if (flowId == FlowId.DEBIN) RecurrenceCalculatorState.Success(
      RecurrenceCalculatorDebinDto(
        response.model as RecurrenceCalculatorDebinModel, response.actions, response.config, response.texts.orEmpty()
      )
    ) else RecurrenceCalculatorState.Error(
      InvalidFlowIdException(),
      ApiErrorNumber.REC_CALCULATOR_ERROR_CODE.value
    )

  fun getCalculatorConfigurations(accountId: String?, startDate: String?, workday: String?): Job =
    viewModelScope.launch {
      // The throw happens before Loading is posted, so a null accountId publishes no state.
      if (accountId == null) throw Exception("account id must not be null.")
      status.value = RecurrenceCalculatorState.Loading
      // runCatching turns any exception from the request into a failure result, so the when below
      // decides the state.
      val runCatching = runCatching { calculatorApi.getCalculatorConfigs(accountId, startDate, workday) }
      val code = ApiErrorNumber.REC_CALCULATOR_ERROR_CODE.value
      val data = runCatching.getOrNull()
      when {
        runCatching.isFailure -> {
          status.value = RecurrenceCalculatorState.Error(runCatching.exceptionOrNull() as Throwable, code)
        }
        // A redirect wins even when a model is also present.
        data != null && data.redirect != null -> {
          status.value = RecurrenceCalculatorState.Redirect(data.redirect ?: "")
        }
        data != null && data.model != null -> {
          status.value = parseFeatureResponse(FlowId.findByFlowId(data.config?.get("flow_id")), data)
        }
        else -> {
          // This branch covers a null response and a response with neither a redirect nor a model.
          status.value =
            RecurrenceCalculatorState.Error(InvalidCalculatorConfigsException(), code)
        }
      }
    }

  /**
   * Every Error carries REC_CALCULATOR_ERROR_CODE, whatever went wrong.
   */
  sealed class RecurrenceCalculatorState {
    object Loading : RecurrenceCalculatorState()
    data class Success(val recurrenceCalculatorDto: CalculatorResult) : RecurrenceCalculatorState()
    data class Error(val error: Throwable, val code: Int) : RecurrenceCalculatorState()
    data class Redirect(val deeplink: String) : RecurrenceCalculatorState()
  }
}
