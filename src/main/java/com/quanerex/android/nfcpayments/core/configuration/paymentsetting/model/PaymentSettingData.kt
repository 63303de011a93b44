/*
 * Holds a transaction retry limit and timeout read from JSON, and passes "payment_setting" to its
 * ConfigurationData parent. Equality and hashing both use the two values.
 */
package com.quanerex.android.nfcpayments.core.configuration.paymentsetting.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

@Model
class PaymentSettingData(

    @SerializedName("transaction_retry_limit") val transactionRetryLimit: Int,

    @SerializedName("transaction_retry_timeout") val transactionRetryTimeout: Long

) : ConfigurationData("payment_setting") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSettingData) return false

        if (transactionRetryLimit != other.transactionRetryLimit) return false
        if (transactionRetryTimeout != other.transactionRetryTimeout) return false

        return true
    }

    /**
     * Example: a limit of 3 and a timeout of 5000 give 31 * 3 + 5000 = 5093, since a Long that
     * fits in 32 bits hashes to its own value.
     */
    override fun hashCode(): Int {
        var result = transactionRetryLimit
        result = 31 * result + transactionRetryTimeout.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentSettingData(" +
                "transactionRetryLimit=$transactionRetryLimit, " +
                "transactionRetryTimeout=$transactionRetryTimeout)"
    }
}
