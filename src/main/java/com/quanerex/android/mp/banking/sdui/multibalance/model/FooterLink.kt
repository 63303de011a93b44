/*
 * Describes a footer text link: its text, link type and size, the action to run on tap, and
 * accessibility text.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.TextLinkSizeResponse
import com.quanerex.android.mp.network.data.model.TextLinkTypeResponse
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * eventData defaults to an empty map rather than null, but an explicit null can still be passed.
 */
@Model
data class FooterLink(
    val text: String? = null,
    val type: TextLinkTypeResponse? = null,
    val size: TextLinkSizeResponse? = null,
    val onTap: FujiSDUIActionModel? = null,
    val accessibilityText: String? = null,
    val eventData : Map<String, Any>? = mapOf()
)
