/*
 * Holds optional string padding values per side, per axis, and for all sides at once.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each field defaults to null, so any subset may be set and the rest stay null.
 */
@Model
data class PaddingConfig(
    val top: String? = null,
    val bottom: String? = null,
    val start: String? = null,
    val end: String? = null,
    val horizontal: String? = null,
    val vertical: String? = null,
    val all: String? = null
)
