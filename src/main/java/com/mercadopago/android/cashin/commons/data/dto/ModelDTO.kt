/*
 * Carries a single version string, which is nullable like the other holders here.
 */
package com.mercadopago.android.cashin.commons.data.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelDTO(val version: String?)
