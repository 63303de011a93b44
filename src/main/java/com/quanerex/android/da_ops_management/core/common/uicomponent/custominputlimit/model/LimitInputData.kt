/*
 * Holds what CustomInputLimit needs for one limit field: amount bounds, helper texts, optional
 * current amount, placeholder, prefix and accessibility text.
 */
package com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitInputData(
    var limitId: String = "unknown",
    val errorMaxHelperText: String?,
    val currentValueHelperText: String?,
    val errorMinHelperText: String?,
    val maxAmount: Double,
    val minAmount: Double,
    val currentValue: Double?,
    val placeholder: String?,
    val currencyPrefix: String?,
    val accessibilityText: String?
)
