/*
 * Holds a button's label plus an optional link and optional action identifier.
 */
package com.quanerex.android.mp_home.modal.domain.model

data class ModalButton(
    val text: String,
    val link: String?,
    val actionId: String?,
)
