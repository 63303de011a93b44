/*
 * Business context that Gson maps from snake_case keys; only operationalData may be null, and Java
 * serialization also needs its nested values serializable.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessContextDM(
    @SerializedName("operational_data")
    val operationalData: Map<String, Any>?,
    @SerializedName("transactional_data")
    val transactionalData: TransactionalDataDM,
    @SerializedName("context_id")
    val contextId: String
) : Serializable
