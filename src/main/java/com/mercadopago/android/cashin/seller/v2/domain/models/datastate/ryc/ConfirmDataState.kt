package com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc

import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ComponentsDTO

/** State of the seller's confirm request (the texts of the delay screen that follows). */
sealed class ConfirmDataState

/** The request is in flight (not shown on screen). */
object ConfirmSellerLoadingState : ConfirmDataState()

/** Confirmed; [data] holds the delay screen's title, description and animation id. */
data class ConfirmSellerSuccessState(val data: ComponentsDTO) : ConfirmDataState()

/** The request failed; [error] goes to the error screen. */
data class ConfirmSellerErrorState(val error: CashinErrorModel) : ConfirmDataState()
