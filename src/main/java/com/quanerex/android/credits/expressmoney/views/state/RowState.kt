/*
 * Holds the state for drawing one row, where the detail and subvalue may be null.
 */
package com.quanerex.android.credits.expressmoney.views.state

sealed class RowState {

    class DrawRow(
        val label: String,
        val value: String,
        val detail: String?,
        val subvalue: String?
    ) : RowState()
}
