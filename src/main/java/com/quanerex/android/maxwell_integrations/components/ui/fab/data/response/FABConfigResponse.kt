/*
 * Top-level FAB settings: fallback origin, deeplink and position, plus per-origin entries; every
 * field has a default, so no-argument construction works.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FABConfigResponse(
    val defaultOrigin: String? = null,
    val defaultDeeplink: String? = null,
    val origins: List<FABOriginResponse> = emptyList(),
    val defaultPosition: String? = null,
    val urlParamHosts: List<String> = emptyList()
)
