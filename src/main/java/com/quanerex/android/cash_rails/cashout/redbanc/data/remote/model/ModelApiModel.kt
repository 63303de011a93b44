/*
 * Carries the calculator response's token, capStatus, deeplink, requestToken and
 * reauthOperationId, each as a nullable string.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ModelApiModel(
    val token: String?,
    val capStatus: String?,
    val deeplink: String?,
    val requestToken: String?,
    val reauthOperationId: String?
)
