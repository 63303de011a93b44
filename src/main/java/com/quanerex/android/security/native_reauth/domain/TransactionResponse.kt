/*
 * Holds the transaction, operation, flow and risk values returned for a transaction, all optional.
 */
package com.quanerex.android.security.native_reauth.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class TransactionResponse (
    @SerializedName("transaction_id")
    var transactionId: String? = null,

    @SerializedName("operation_id")
    var operationId: String? = null,

    @SerializedName("flow_type")
    var flowType: String? = null,

    @SerializedName("risk")
    var risk: String? = null
) : Serializable
{
    companion object {
        /**
         * A fixed serial version id stops Java serialization from deriving one from the class
         * shape.
         */
        private const val serialVersionUID = 1L
    }
}
