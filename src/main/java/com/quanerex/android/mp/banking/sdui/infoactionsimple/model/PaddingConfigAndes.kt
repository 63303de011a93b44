/*
 * Carries the same seven optional string padding fields as PaddingConfig: four sides, two axes and
 * one for all sides.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, and this class applies no precedence among them.
 */
@Model
data class PaddingConfigAndes(
    val top: String? = null,
    val bottom: String? = null,
    val start: String? = null,
    val end: String? = null,
    val horizontal: String? = null,
    val vertical: String? = null,
    val all: String? = null
)
