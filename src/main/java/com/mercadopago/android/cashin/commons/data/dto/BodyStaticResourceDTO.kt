/*
 * Plain data holder for a list of string keys, which may be null.
 */
package com.mercadopago.android.cashin.commons.data.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BodyStaticResourceDTO(val keys: List<String>?)
