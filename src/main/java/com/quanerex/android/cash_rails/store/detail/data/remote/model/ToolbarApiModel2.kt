/*
 * Toolbar data from the remote source, with an optional title and an optional button.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

data class ToolbarApiModel2(
    val title: String?,
    val button: ButtonToolbarApiModel?
) {
    /**
     * Replaces the generated text so the output names the type ToolbarApiModel and lists the title
     * and button.
     */
    override fun toString(): String = "ToolbarApiModel(title=$title, button=$button)"
}
