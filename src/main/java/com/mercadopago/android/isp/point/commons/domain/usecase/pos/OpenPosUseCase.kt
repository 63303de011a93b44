/*
 * Keeps a UserRepository in a private field and declares no members.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.pos

import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository

class OpenPosUseCase(private val pointOfSaleRepository: UserRepository)
