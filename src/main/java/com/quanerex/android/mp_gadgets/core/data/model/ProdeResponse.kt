/*
 * Wraps the parsed match list, which is empty when the key is missing.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProdeResponse(
    val matches: List<ProdeMatchResponse> = emptyList()
)
