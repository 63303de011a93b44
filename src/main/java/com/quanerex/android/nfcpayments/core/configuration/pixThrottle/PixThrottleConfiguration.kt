/*
 * Wraps nullable pix throttle data in a Configuration keyed pix_throttle_config, so callers must
 * handle a missing payload.
 */
package com.quanerex.android.nfcpayments.core.configuration.pixThrottle

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

@Model
internal class PixThrottleConfiguration(override val data: PixThrottleConfigurationData?) : Configuration("pix_throttle_config")
