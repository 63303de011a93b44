/*
 * Holds the title and optional action shown by the deprecated landing screen.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.model

import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction

data class LDLandingDeprecatedData(
    val title: String = "",
    val action: LDAction? = null
)
