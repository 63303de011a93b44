/*
 * Holds seven padding values, one per side plus horizontal, vertical and all, each a required
 * non-null String.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class PaddingConfigDomain(
    val top: String,
    val bottom: String,
    val start: String,
    val end: String,
    val horizontal: String,
    val vertical: String,
    val all: String,
)
