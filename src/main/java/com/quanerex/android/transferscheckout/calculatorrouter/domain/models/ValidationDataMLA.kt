package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Model
@Keep
data class ValidationDataMLA(
    val deeplink: String? = null,
    val model: AccountDataMLA? = null
)
