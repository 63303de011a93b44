/*
 * Holds a polling flag, an integer timeout, a flow type and a regex string, all nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelApiModel(
    val hasPolling: Boolean?,
    val timeOut: Int?,
    val flowType: String?,
    val validationCostRegex: String?,
)
