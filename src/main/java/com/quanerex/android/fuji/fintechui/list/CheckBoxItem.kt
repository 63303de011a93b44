/*
 * Immutable list-row marker pairing a checkbox's checked state with its change callback.
 */
package com.quanerex.android.fuji.fintechui.list

data class CheckBoxItem(val checked: Boolean, val onCheckedChange: (Boolean) -> Unit) :
    ListRowMarker {
    override fun toString(): String = "CheckBox(checked=$checked, onCheckedChange=$onCheckedChange)"
}
