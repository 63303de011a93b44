/*
 * Describes a text link: its text, link type and size, the FujiSDUIActionModel held as onTap, and
 * extra event data.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.TextLinkSizeResponse
import com.quanerex.android.mp.network.data.model.TextLinkTypeResponse
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * eventData is the only non-nullable property and defaults to an empty map, so readers can use it
 * without a null check.
 */
@Model
data class TextLinkBalance(
    val text: String? = null,
    val type: TextLinkTypeResponse? = null,
    val size: TextLinkSizeResponse? = null,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String, Any> = emptyMap()
)
