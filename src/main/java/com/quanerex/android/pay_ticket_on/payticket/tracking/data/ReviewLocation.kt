/*
 * Serializable single-field payload; Gson writes locationId under the key "location_id".
 */
package com.quanerex.android.pay_ticket_on.payticket.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewLocation(
    @SerializedName("location_id")
    val locationId: String,
) : Serializable
