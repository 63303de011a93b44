/*
 * Serializable model holding an optional error name and message from a response.
 */
package com.quanerex.android.instore.core.utils

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ErrorBody(
    val error: String?,
    val message: String?
) : Serializable
