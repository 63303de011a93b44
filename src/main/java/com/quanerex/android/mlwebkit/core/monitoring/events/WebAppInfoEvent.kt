package com.quanerex.android.mlwebkit.core.monitoring.events

import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo

/** The web app reported its information over the bridge. */
data class WebAppInfoEvent(
    val info: WebApplicationInfo,
)
