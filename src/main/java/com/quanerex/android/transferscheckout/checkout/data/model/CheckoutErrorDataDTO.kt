/*
 * Holds checkout error details as nullable fields, and implementing java.io.Serializable lets an
 * instance be written with Java serialization.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class CheckoutErrorDataDTO(
    val errorMessage: String?,
    val errorStacktrace: String?,
    val requestId: String?,
    val statusCode: Int?,
    val journeyId: String?,
    val flowId: String?,
    val screen: String?
) : Serializable
