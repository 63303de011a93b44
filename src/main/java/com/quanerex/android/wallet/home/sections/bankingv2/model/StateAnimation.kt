/*
 * Optional start and end values of type T and an optional duration, all defaulting to null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StateAnimation<T : Any>(
    val initial: T? = null,
    val final: T? = null,
    val duration: Int? = null
)
