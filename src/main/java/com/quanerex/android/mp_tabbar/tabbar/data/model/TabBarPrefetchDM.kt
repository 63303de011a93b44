/*
 * Pairs a required prefetch url with an optional ttl that defaults to null.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarPrefetchDM(
    val url: String,
    val ttl: Long? = null
)
