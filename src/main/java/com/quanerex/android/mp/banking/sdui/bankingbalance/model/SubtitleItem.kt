/*
 * Groups a nullable label with an optional Lottie.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * label has no default, so callers must pass it, even as null.
 */
@Model
data class SubtitleItem(
    val label: Label?,
    val lottie: Lottie? = null
)
