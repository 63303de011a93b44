/*
 * Carries the redirect string of a generated code, which may be null when absent.
 */
package com.quanerex.android.cash_rails.cashin.actions.paycash.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class GeneratePayCashCodeModelApiModel(
    val redirect: String?
)
