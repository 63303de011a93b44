/*
 * A reset-limits response that carries only an optional deeplink, read from the JSON key deeplink.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.da_ops_management.core.common.data.remote.model.DeeplinkApiModel

@Keep
data class ResetLimitsResponseApiModel(val deeplink: DeeplinkApiModel?)
