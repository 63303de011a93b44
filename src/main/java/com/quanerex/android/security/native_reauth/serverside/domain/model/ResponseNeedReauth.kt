/*
 * Models a response that asks for reauthentication, with ids, flow type and risk mapped by Gson
 * from snake_case keys.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ResponseNeedReauth(
    @SerializedName("reauth_id") var reauthId: String,
    @SerializedName("operation_id") val operationId: String,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("flow_type") var flowType: String,
    @SerializedName("risk") val risk: String,
) : Reauthenticable(), Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
