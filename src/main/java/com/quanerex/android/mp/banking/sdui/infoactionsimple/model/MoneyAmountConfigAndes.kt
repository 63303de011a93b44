/*
 * Holds the settings for showing one money amount, plus hierarchy, loading, disabled and
 * ignoreRedacted flags; there is no color field.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike MoneyAmountConfig, showDecimals defaults to true and showZerosDecimals to false, so when
 * these are omitted at construction they are still true and false, not null.
 */
@Model
data class MoneyAmountConfigAndes(
    val amount: String? = null,
    val size: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val format: String? = null,
    val sign: String? = null,
    val status: String? = null,
    val showDecimals: Boolean? = true,
    val showZerosDecimals: Boolean? = false,
    val suffix: String? = null,
    val hierarchy: String? = null,
    val isLoading: Boolean? = null,
    val disabled: Boolean? = null,
    val ignoreRedacted: Boolean? = null

)
