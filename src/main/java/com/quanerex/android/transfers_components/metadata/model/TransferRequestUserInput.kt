/*
 * Serializable, Gson-named record of one user input for a transfer request: flow type, input type,
 * a free-form value map and an optional location.
 */
package com.quanerex.android.transfers_components.metadata.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class TransferRequestUserInput(
    @SerializedName("flow_type") val flowType: String?,
    @SerializedName("input_type") val inputType: String?,
    @SerializedName("value") val value: Map<String, Any>?,
    @SerializedName("location") val location: Location? = null
) : Serializable {
    /**
     * Coordinates default to 0.0 when the constructor omits them, yet stay nullable.
     */
    @Keep
    @Model
    data class Location(
        @SerializedName("latitude") val latitude: Double? = 0.0,
        @SerializedName("longitude") val longitude: Double? = 0.0
    ) : Serializable
}
