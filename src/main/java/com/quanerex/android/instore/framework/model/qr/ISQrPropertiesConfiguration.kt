/*
 * Carries two Long timing settings for QR codes: a refresh time and a time for the next startup
 * request.
 */
package com.quanerex.android.instore.framework.model.qr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISQrPropertiesConfiguration(
    val refreshTime: Long,
    val nextStartupRequestTime: Long
) : Serializable
