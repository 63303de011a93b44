package com.mercadopago.android.cashin.seller.v2.domain.models.datastate.calculator

import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode
import com.mercadopago.android.cashin.seller.v2.domain.models.calculator.Calculator

/** State of the seller calculator's configuration request. */
sealed class CalculatorState

/** The configuration is loading. */
object LoadingState : CalculatorState()

/** The configuration loaded. */
data class SuccessState(val calculator: Calculator) : CalculatorState()

/** The backend answered with an error that carries a redirect: the screen opens [url]. */
data class RedirectErrorState(val url: String) : CalculatorState()

/**
 * The configuration could not be had. [alias] is the error's title (the flow that failed),
 * [message] its description for the error report, [cashinErrorCode] its code.
 */
data class ErrorState(
    val alias: String,
    val message: String,
    val cashinErrorCode: ErrorCode,
    val throwable: Throwable? = null
) : CalculatorState() {
    val title: String get() = alias
    val description: String get() = message
    val errorCode: ErrorCode get() = cashinErrorCode
}
