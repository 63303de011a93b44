package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * What the list shows once a card was added: the success snackbar's text, if the server sent one.
 */
@Model
data class AddCardModel(
    val snackbarSuccessTitle: String?
)
