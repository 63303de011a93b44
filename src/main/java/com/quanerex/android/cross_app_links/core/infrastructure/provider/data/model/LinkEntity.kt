/*
 * Row model for applinks. When omitted, uid defaults to 1 and linkTimeToLive defaults to 15.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider.data.model

internal data class LinkEntity(
    val uid: Long = 1,
    val appLink: String,
    val executedTimestamp: String? = null,
    val from: String? = null,
    val storeReplacementLink : String? = null,
    val linkTimeToLive : Int? = 15
)
