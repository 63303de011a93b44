/*
 * Configuration holding optional PaymentSettingData and passing "payment_setting" to its parent;
 * PaymentSettingConfigurationSaver returns false when data is null.
 */
package com.quanerex.android.nfcpayments.core.configuration.paymentsetting.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
data class PaymentSettingConfiguration(
    override val data: PaymentSettingData?
) : Configuration("payment_setting")
