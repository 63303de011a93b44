/*
 * Groups the three promotion use cases in one data class so they can be passed together.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.promotions

data class PromotionsUseCase(
    val getAcceptedCardsUseCase: GetAcceptedCardsUseCase,
    val getPromotionsUseCase: GetPromotionsUseCase,
    val getPsjUseCase: GetPsjUseCase,
)
