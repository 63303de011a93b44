package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@StabilityInferred(parameters = 1)
@Model
data class ValidationDataScheduled(
    val deeplink: String? = null,
    val model: AccountDataScheduled? = null
)
