/*
 * Pairs a label with an optional Lottie element; label has no default, so callers must pass it.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubtitleItemResponseAndes(
    val label: LabelResponseAndes?,
    val lottie: LottieResponseAndes? = null
)
