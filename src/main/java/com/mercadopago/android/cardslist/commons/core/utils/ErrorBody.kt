/*
 * Holds an error's optional title, message and snackbar text, each null by default.
 */
package com.mercadopago.android.cardslist.commons.core.utils

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorBody(
    val title: String? = null,
    val message: String? = null,
    val snackbarMessage: String? = null
)
