/*
 * Carries the content of a bottom row; every field defaults to null, so callers may build it from
 * any subset.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BottomRowResponse(
    val badge: String? = null,
    val text: String? = null,
    val cta: RowCtaResponse? = null,
    val accessibilityText: String? = null,
    val componentId: String? = null,
    val eventData: Map<String, Any>? = null
)
