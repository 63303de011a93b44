/*
 * Pairs an optional id with an optional step for an animation's initial state.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InitialStateResponse(
    val id: String? = null,
    val step: Int? = null
)
