/*
 * Wraps the required tab bar content with an optional type and response-level tracking, both
 * defaulting to null.
 */
package com.quanerex.android.mp_tabbar.tabbar.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabBarResponseDM(
    val type: String? = null,
    val content: TabBarContentDM,
    val tracking: TabBarTrackingDM? = null,
)
