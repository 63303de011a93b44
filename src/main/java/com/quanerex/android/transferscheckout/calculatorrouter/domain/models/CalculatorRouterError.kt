/*
 * Groups the identifiers and codes that describe one calculator router error into a Serializable
 * value.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Only journeyId, flowId and errorCode must be given; the other fields default to null.
 */
@StabilityInferred(parameters = 1)
data class CalculatorRouterError(
    val journeyId: String,
    val flowId: String,
    val errorCode: Int,
    val screenName: String? = null,
    val requestId: String? = null,
    val statusCode: Int? = null,
    val detail: String? = null
) : Serializable
