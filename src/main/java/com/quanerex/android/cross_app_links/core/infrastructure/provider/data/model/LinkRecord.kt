package com.quanerex.android.cross_app_links.core.infrastructure.provider.data.model

/**
 * One row of the `applinks` table of [com.quanerex.android.cross_app_links.core.infrastructure.provider.data.database.LinkDatabase]
 * (the columns its schema creates): a stored cross-app link, keyed by [columnId].
 */
data class LinkRecord(
    val columnId: Long,
    val deeplink: String,
    val executedTimestamp: String? = null,
    val from: String? = null,
    val storeReplacementLink: String? = null,
    val linkTimeToLive: Int? = null,
)
