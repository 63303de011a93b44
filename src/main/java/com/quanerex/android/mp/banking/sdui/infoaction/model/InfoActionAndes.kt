/*
 * Info-action payload with an optional animation id and an optional list of items; both default to
 * null.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InfoActionAndes(
    val animationId: String? = null,
    val items: List<InfoActionItemAndes>? = null
)
