/*
 * Holds one row of type Simple, an optional id, and optional action and accessibility data;
 * toString labels the output RowAction, not RowAction2.
 */
package com.quanerex.android.portable_widget.dtos.v2

import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple

data class RowAction2(
    val id: String?,
    val row: Simple,
    val action: ActionData? = null,
    val accessibility: Accessibility? = null
) {

    override fun toString(): String {
        return "RowAction(id=$id, row=$row, action=$action, accessibility=$accessibility)"
    }
}
