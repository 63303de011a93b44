/*
 * Carries the parameters for navigating inside the bottom sheet; only webKitDeeplink must be
 * passed, and the other three fields default to null.
 */
package com.quanerex.android.mlwebkit.bottomsheet.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NavigationInsideParams(
    val webKitDeeplink: String?,
    val url: String? = null,
    val onErrorDeeplink: String? = null,
    val onCloseDeeplink: String? = null)
