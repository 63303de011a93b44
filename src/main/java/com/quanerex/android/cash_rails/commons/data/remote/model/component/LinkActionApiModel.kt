/*
 * Remote link action: display text and the instructions it carries.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class LinkActionApiModel(
    val text: String?,
    val instructions: List<InstructionApiModel>?
)
