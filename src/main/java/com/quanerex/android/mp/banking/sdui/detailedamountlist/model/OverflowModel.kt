/*
 * Carries an overflow entry's text, url and optional event data.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountlist.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * text and url have no default and must be passed, possibly as null.
 */
@Model
data class OverflowModel(
    val text: String?,
    val url: String?,
    val eventData: Map<String, Any>? = null
)
