/*
 * Optional animation timing: delay, duration and step, each null when omitted.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ConfigurationResponse(
    val delay: Long? = null,
    val duration: Long? = null,
    val step: Int? = null,
)
