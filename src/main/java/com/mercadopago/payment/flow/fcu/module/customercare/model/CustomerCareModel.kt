/*
 * Holds a HelpCaseUseCase for the customer-care flow and exposes a suspending postHelpCase that
 * takes a HelpCase and is declared to return an ApiResult wrapping a nullable HelpCaseResponse.
 */
package com.mercadopago.payment.flow.fcu.module.customercare.model

import com.mercadopago.payment.flow.fcu.core.vo.helpcase.HelpCase
import com.mercadopago.payment.flow.fcu.core.vo.helpcase.HelpCaseResponse
import com.mercadopago.payment.flow.fcu.domain.usecases.helpCase.HelpCaseUseCase
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

class CustomerCareModel(private val helpCaseUseCase: HelpCaseUseCase) {

    // Always fails: no request is sent.
    suspend fun postHelpCase(helpCase: HelpCase): ApiResult<HelpCaseResponse?> = throw NullPointerException()
}
