/*
 * Fetches calculator settings for an account from the recurrence calculator endpoint, running on
 * the IO dispatcher so the request leaves the caller's thread. A Retrofit service built from the
 * provider shared by all instances makes the request, and its response, possibly null, is returned
 * unchanged.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorError
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorRepository
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecurrenceCalculatorDebinApi : CalculatorRepository() {

  /**
   * Retrofit leaves a query parameter out of the request when its value is null.
   */
  override suspend fun getCalculatorConfigs(
    accountId: String,
    startDate: String?,
    workday: String?
  ): RecurrenceBaseResponse<CalculatorError>? = withContext(Dispatchers.IO) {
    provider!!.createService(RecurrenceCalculatorDebinService::class.java)
      .getCalculatorConfigs(accountId, startDate, workday)
  }

  companion object {
    private var provider: Environment? = null
  }
}
