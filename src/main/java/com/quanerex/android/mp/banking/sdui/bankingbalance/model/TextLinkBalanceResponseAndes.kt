/*
 * Holds the optional fields of a banking balance text link: each defaults to null, except
 * eventData, which defaults to an empty map.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextLinkBalanceResponseAndes(
    val text: String? = null,

    val arrow: Boolean? = null,

    val size: String? = null,

    val backgroundType: String? = null,

    val accessibilityText: String? = null,

    val url: String? = null,

    val eventData: Map<String, Any> = mapOf(),
)
