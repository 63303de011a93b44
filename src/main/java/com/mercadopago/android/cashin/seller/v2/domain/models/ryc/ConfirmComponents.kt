package com.mercadopago.android.cashin.seller.v2.domain.models.ryc

import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ComponentsDTO

/** A confirm answer that carries the delay screen's [components]. */
data class ConfirmComponents(
    val status: String?,
    val components: ComponentsDTO
)
