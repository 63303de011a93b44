/*
 * Animation settings; loop stays an unparsed string, durationInMilis a nullable Int.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FABViewAnimationResponse(
    val loop: String? = null,
    val durationInMilis: Int? = null
)
