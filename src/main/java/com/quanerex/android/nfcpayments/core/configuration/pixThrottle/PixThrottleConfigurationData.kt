/*
 * Holds the pix throttle window, mapped from the JSON field window_ms as a nullable Int, under the
 * key pix_throttle_config shared with its wrapper.
 */
package com.quanerex.android.nfcpayments.core.configuration.pixThrottle

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData

@Model
internal data class PixThrottleConfigurationData(
    @SerializedName("window_ms")
    var windowMs: Int?,
) : ConfigurationData("pix_throttle_config")
