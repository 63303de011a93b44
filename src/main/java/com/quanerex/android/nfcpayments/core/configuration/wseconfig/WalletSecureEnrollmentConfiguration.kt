package com.quanerex.android.nfcpayments.core.configuration.wseconfig

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

/**
 * Remote configuration of the Wallet Secure Enrollment retry policy. Shares the
 * "wallet_secure_enrollment_config" name with [WalletSecureEnrollmentConfigurationData].
 */
@Model
class WalletSecureEnrollmentConfiguration(
    override val data: WalletSecureEnrollmentConfigurationData?
) : Configuration("wallet_secure_enrollment_config")
