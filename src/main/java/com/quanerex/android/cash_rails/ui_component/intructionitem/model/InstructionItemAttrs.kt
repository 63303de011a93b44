/*
 * Holds an instruction item's optional bullet and title texts.
 */
package com.quanerex.android.cash_rails.ui_component.intructionitem.model

internal data class InstructionItemAttrs(
    val bullet: String?,
    val title: String?
)
