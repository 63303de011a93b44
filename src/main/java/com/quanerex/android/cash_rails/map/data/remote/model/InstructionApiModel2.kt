/*
 * Holds an instruction's type and target as nullable remote data.
 */
package com.quanerex.android.cash_rails.map.data.remote.model

internal data class InstructionApiModel(
    val type: String?,
    val target: String?,
)
