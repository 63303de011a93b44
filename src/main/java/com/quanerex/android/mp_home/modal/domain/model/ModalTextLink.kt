/*
 * Mirrors ModalButton's fields as a separate type, so the two cannot be swapped.
 */
package com.quanerex.android.mp_home.modal.domain.model

data class ModalTextLink(
    val text: String,
    val link: String?,
    val actionId: String?,
)
