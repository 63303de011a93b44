/*
 * Serializable payload whose two fields Gson writes under the keys "action_id" and "type".
 */
package com.quanerex.android.pay_ticket_on.payticket.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionClicked(
    @SerializedName("action_id")
    val actionId: String,
    @SerializedName("type")
    val type: String,
) : Serializable
