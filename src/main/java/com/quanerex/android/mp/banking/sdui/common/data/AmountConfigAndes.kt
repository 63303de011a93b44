/*
 * Carries display settings for an amount, all nullable and defaulting to null, so any subset can
 * be given.
 */
package com.quanerex.android.mp.banking.sdui.common.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The amount is kept as a String, and this class does no numeric parsing or formatting.
 */
@Model
data class AmountConfigAndes(
    val amount: String? = null,
    val size: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val format: String? = null,
    val sign: String? = null,
    val showDecimals: Boolean? = null,
    val showZerosDecimal: Boolean? = null,
    val suffix: String? = null,
    val isLoading: Boolean? = null,
    val ignoreRedacted: Boolean? = null,
    val hierarchy: String? = null,
    val color: String? = null,
    val disabled: Boolean? = null,
)
