/*
 * Carries the search bar data of a response; every field is nullable and defaults to null, so any
 * of them may be left out.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SearchBarResponse(
    val hint: String? = null,
    val icon: String? = null,
    val link: String? = null,
    val accessibilityText: String? = null,
    val componentId: String? = null,
    val eventData: Map<String, Any>? = null,
)
