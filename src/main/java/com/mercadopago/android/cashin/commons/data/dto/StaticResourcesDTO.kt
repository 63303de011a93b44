/*
 * Groups one ModelDTO with a list of ComponentsDTO entries; both may be null.
 */
package com.mercadopago.android.cashin.commons.data.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StaticResourcesDTO(val model: ModelDTO?, val components: List<ComponentsDTO>?)
