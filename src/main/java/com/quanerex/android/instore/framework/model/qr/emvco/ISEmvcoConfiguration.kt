/*
 * Groups an ISTag list, timing values and per-screen ISConfigForScreen entries into one
 * serializable configuration.
 */
package com.quanerex.android.instore.framework.model.qr.emvco

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only encodeBase64 and lifetime are non-null, so readers must handle missing tags, expiration,
 * screen settings and validFromOffsetSecs.
 */
@Model
data class ISEmvcoConfiguration(
    val encodeBase64: Boolean,
    val tags: List<ISTag>?,
    val expiration: Long?,
    val lifetime: Long,
    val viewSpecificConfigurations: List<ISConfigForScreen>?,
    val validFromOffsetSecs: Long?
) : Serializable
