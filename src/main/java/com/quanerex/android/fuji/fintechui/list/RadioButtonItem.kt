/*
 * Immutable list-row marker holding a radio button's selected state and its click callback.
 */
package com.quanerex.android.fuji.fintechui.list

data class RadioButtonItem(val selected: Boolean, val onClick: () -> Unit) : ListRowMarker {
    override fun toString(): String = "RadioButton(selected=$selected, onClick=$onClick)"
}
