/*
 * Carries just an animation key, which may be null or absent.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Lottie(
    val key: String? = null
)
