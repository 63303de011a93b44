/*
 * Deeplink action model; type defaults to null, while deeplink and text default to an empty
 * string.
 */
package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeeplinkActionConfig(
    val actionType: String? = null,
    val actionDeeplink: String? = "",
    val actionText: String? = ""
)
