/*
 * Holds a UserRepository as its single private dependency and declares no methods.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.pos

import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository

internal class CreateDefaultStoreUseCase(private val pointOfSaleRepository: UserRepository)
