/*
 * Describes one follow-up request: template, URL and method, optional query, header and body maps,
 * and click URLs.
 */
package com.quanerex.android.advertising.adn.domain.model

data class RequestDoFollow(
    val adnTemplate: AdnTemplate,
    val url: String,
    val method: Action.Request.Method,
    val queries: Map<String, String> = mapOf(),
    val headers: Map<String, String> = mapOf(),
    val body: Map<String, String> = mapOf(),
    val clicks: List<String>? = null
)
