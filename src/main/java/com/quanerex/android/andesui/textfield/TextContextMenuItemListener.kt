package com.quanerex.android.andesui.textfield

/** Told when a paste is chosen in a text field's menu; true consumes the paste. */
fun interface TextContextMenuItemListener {
    fun a(): Boolean
}
