/*
 * Carries one nullable key for a Lottie element, null by default.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LottieResponseAndes(
    val key: String? = null
)
