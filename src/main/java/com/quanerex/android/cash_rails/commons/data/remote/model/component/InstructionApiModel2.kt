/*
 * One remote instruction given as a type string and a target string.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class InstructionApiModel(
    val type: String?,
    val target: String?
)
