/*
 * Describes an HTTP request an action sends; only url is required, and the other fields default to
 * empty maps or zero.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentRequestDTO(
    val url: String,
    val method: String? = null,
    val headers: Map<String, String> = mapOf(),
    val queries: Map<String, String> = mapOf(),
    val body: Map<String, String> = mapOf(),
    val timeout: Int = 0,
    val retries: Int = 0
)
