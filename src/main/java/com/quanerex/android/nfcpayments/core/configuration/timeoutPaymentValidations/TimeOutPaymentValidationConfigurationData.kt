/*
 * Payload for the "check_validation_config" configuration. Gson fills the nested timeout object
 * from "payments_validation_config" and leaves it null when that key is absent from the JSON.
 */
package com.quanerex.android.nfcpayments.core.configuration.timeoutPaymentValidations

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

@Model
data class TimeOutPaymentValidationConfigurationData(
    @SerializedName("payments_validation_config")
    var paymentValidationConfig: TimeOutData?
) : ConfigurationData("check_validation_config")
