/*
 * Value type carrying a switch's title, alignments, animation flag, status and type.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.model

data class SwitchAttrs(
    val title: String,
    val align: String,
    val animation: Boolean,
    val status: String,
    val type: String,
    val verticalAlign: String
)
