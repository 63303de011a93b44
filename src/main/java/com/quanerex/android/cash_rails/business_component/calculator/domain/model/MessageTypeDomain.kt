/*
 * Lists the two message kinds, each paired with the lowercase string held in value.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class MessageTypeDomain(val value: String) {

    INFO(value = "info"),

    ERROR(value = "error")
}
