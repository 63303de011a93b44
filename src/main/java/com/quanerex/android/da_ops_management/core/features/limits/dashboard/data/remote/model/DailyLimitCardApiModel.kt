/*
 * Holds the daily limit card's body text, button and footer, each left null when its JSON key is
 * absent.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ComplexButtonApiModel

@Keep
data class DailyLimitCardApiModel(
    val body: String?,
    val button: ComplexButtonApiModel?,
    val footer: String?
)
