package com.mercadopago.android.cashin.payer.v2.domain.models.congrats

/** The header of the cash-in congrats screen: its [title] and the [subtitle] under it. */
data class CashinCongratsModel(
    val title: String?,
    val subtitle: String?
)
