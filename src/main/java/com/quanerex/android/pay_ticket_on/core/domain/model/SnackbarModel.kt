/*
 * Domain snackbar typed by AndesSnackbarType, with a required message and an optional action whose
 * link is private, so code outside the class cannot read it.
 */
package com.quanerex.android.pay_ticket_on.core.domain.model

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

class SnackbarModel(
    id: String,
    val type: AndesSnackbarType,
    val message: String,
    val action: Action?
) : IdentifiedModel(id) {
    data class Action(
        val id: String,
        val text: String,
        private val link: String
    )
}
