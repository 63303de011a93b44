/*
 * Binds an optional RetryPolicyBreakTimeConfig payload to a Configuration constructed with the
 * name "retry_policy_break_times_config".
 */
package com.quanerex.android.nfcpayments.core.configuration.retryPolicyBreakTimeConfig

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
internal data class RetryPolicyBreakTimeConfiguration(override val data: RetryPolicyBreakTimeConfig?) :
    Configuration("retry_policy_break_times_config")
