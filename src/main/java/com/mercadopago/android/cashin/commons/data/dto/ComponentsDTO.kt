/*
 * Holds one name and value pair of strings, either of which may be null.
 */
package com.mercadopago.android.cashin.commons.data.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentsDTO(val name: String?, val value: String?)
