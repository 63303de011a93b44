/*
 * Enumerates the two layout styles a modal can take.
 */
package com.quanerex.android.mp_home.modal.domain.model

enum class ModalLayoutStyle { SINGLE_PAGE, MULTI_PAGE }
