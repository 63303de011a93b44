/*
 * Gson-mapped holder for one integer timeout, read from the "time_out" JSON field.
 */
package com.quanerex.android.nfcpayments.core.configuration.timeoutPaymentValidations

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TimeOutData(
    @SerializedName("time_out")
    var timeOut: Int
)
