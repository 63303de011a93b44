/*
 * Configuration wrapper tagged "check_validation_config" whose payload is the optional timeout
 * payment validation data, so a null payload is allowed.
 */
package com.quanerex.android.nfcpayments.core.configuration.timeoutPaymentValidations

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
class TimeOutPaymentValidationConfiguration(
    override val data: TimeOutPaymentValidationConfigurationData?
) : Configuration("check_validation_config")
