/*
 * Per-origin FAB entry; pattern, origin, position and deeplink lack defaults and must be passed,
 * even as null.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FABOriginResponse(
    val pattern: String?,
    val origin: String?,
    val position: String?,
    val deeplink: String?,
    val view: FABViewResponse? = null
)
