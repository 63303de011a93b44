/*
 * Carries a redirect URL plus an optional body map, which is null when omitted.
 */
package com.quanerex.android.transferscheckout.commons.network

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RedirectMobileAction constructor(
    val url: String,
    val body: Map<String, Any>? = null
)
