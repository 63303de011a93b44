/*
 * Serializable pair of Long timings: a refresh time and a time for the next startup request.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISQrPropertiesConfiguration(val refreshTime: Long,
                                       val nextStartupRequestTime: Long) : Serializable
