/*
 * Holds an optional animation id and item list, each defaulting to null when omitted.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InfoActionSimple(
    val animationId: String? = null,
    val items: List<InfoActionSimpleItem>? = null,
)
