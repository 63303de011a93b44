/*
 * Holds the data for the debin calculator screen and checks an entered amount against its limits,
 * publishing the result through liveStatus. Call parseDto before validateInput, because
 * validateInput reads the lateinit model. Status starts as Idle.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinModel

class RecurrenceCalculatorDebinViewModel : ViewModel() {
  lateinit var model: RecurrenceCalculatorDebinModel
  var texts = mapOf<String, String>()
  var flowId = ""
  var actions: List<ActionBaseApiModel>? = null
  var helpDeeplink: String? = null
  var bcraRedirect: String? = null

  private val status = MutableLiveData<RecurrenceCalculatorDebinState>().apply {
    value = RecurrenceCalculatorDebinState.Idle
  }
  val liveStatus: LiveData<RecurrenceCalculatorDebinState> = status

  fun parseDto(dto: RecurrenceCalculatorDebinDto) {
    model = dto.model
    texts = dto.texts
    // flowId becomes an empty string when config is null or has no flow_id entry.
    flowId = dto.config?.get("flow_id").orEmpty()
    actions = dto.actions
    bcraRedirect = dto.model.bcraRedirect
  }

  fun validateInput(amount: Double) {
    val maxAmount = model.maxAmount
    val minAmount = model.minAmount
    val remainingCap = model.remainingCap
    // The checks run in a fixed order: maxAmount, then remainingCap, then minAmount. With max
    // 1000, remainingCap 500 and min 10, an amount of 600 yields MaxExceeded with the
    // remaining-cap text, and 5 yields MinNotReached. An amount equal to a bound counts as valid.
    if (amount > maxAmount) status.value =
      RecurrenceCalculatorDebinState.MaxExceeded(texts["recurrent_debin_calculator_max_exceeded"])
    else if (amount > remainingCap) status.value =
      RecurrenceCalculatorDebinState.MaxExceeded(texts["recurrent_debin_calculator_remaining_cap_error"])
    else if (amount < minAmount) status.value =
      RecurrenceCalculatorDebinState.MinNotReached(texts["recurrent_debin_calculator_min_not_reached"])
    else status.value = RecurrenceCalculatorDebinState.ValidAmount(texts["recurrent_debin_calculator_max_exceeded"])
  }

  /**
   * Each state except Idle carries a message looked up from texts, which is null when its key is
   * missing.
   */
  sealed class RecurrenceCalculatorDebinState {
    object Idle : RecurrenceCalculatorDebinState()
    data class ValidAmount(val message: String?) : RecurrenceCalculatorDebinState()
    data class MaxExceeded(val message: String?) : RecurrenceCalculatorDebinState()
    data class MinNotReached(val message: String?) : RecurrenceCalculatorDebinState()
  }
}
