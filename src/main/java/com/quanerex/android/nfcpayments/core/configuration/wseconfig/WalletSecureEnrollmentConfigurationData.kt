package com.quanerex.android.nfcpayments.core.configuration.wseconfig

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

/**
 * WalletSecureEnrollmentConfigurationData is a class that extends from [ConfigurationData].
 * It represents the configuration data specific to the Wallet Secure Enrollment feature.
 *
 * This class is used to define the retry policies for the Wallet Secure Enrollment process.
 *
 * @property retryPolicyBreakTimeExpressedInMinutes Represents the break time between retries for the Wallet Secure Enrollment process, expressed in minutes.
 * @property retryPolicyBreakTimeExpressedInDays Represents the break time between retries for the Wallet Secure Enrollment process, expressed in days.
 * @property retryPolicyMaxAttempts Represents the maximum number of retry attempts for the Wallet Secure Enrollment process.
 */
@Model
class WalletSecureEnrollmentConfigurationData(
    @SerializedName("retry_policy_break_time_expressed_in_minutes") val retryPolicyBreakTimeExpressedInMinutes: Int?,
    @SerializedName("retry_policy_break_time_expressed_in_days") val retryPolicyBreakTimeExpressedInDays: Int?,
    @SerializedName("retry_policy_max_attempts") val retryPolicyMaxAttempts: Int?
) : ConfigurationData(
    type = "wallet_secure_enrollment_config"
)
