/*
 * Bundles the values tied to one account within a given journey and flow.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only flowId, journeyId, accountId and transferMethod are non-null; every other field may be
 * null, so a null skipCalculator stays distinct from false.
 */
@Keep
@Model
@StabilityInferred(parameters = 1)
data class DataGetAccount(
    val flowId: String,
    val journeyId: String,
    val accountId: String,
    val transferMethod: String,
    val transferType: String?,
    val accountType: String?,
    val initialAmount: Double?,
    val from: String?,
    val identifierQr: String?,
    val multitransferTemplateId: String?,
    val skipCalculator: Boolean?,
    val form: Form?
)
