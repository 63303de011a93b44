/*
 * Holds a serializable sanitize flag with an optional start configuration and optional experiment
 * maps.
 */
package com.quanerex.android.addresses.core.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only experiments defaults to null, so callers must always pass shouldSanitize and
 * startConfiguration, even as null.
 */
@Model
data class AddressSanitization(
    val shouldSanitize: Boolean,
    val startConfiguration: Map<String, Any>?,
    val experiments: List<Map<String, Any>>? = null
) : Serializable
