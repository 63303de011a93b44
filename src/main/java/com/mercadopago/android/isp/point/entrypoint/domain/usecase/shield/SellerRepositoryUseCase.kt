/*
 * Holds a StatusRepo and exposes it as the read-only sellerRepository property.
 */
package com.mercadopago.android.isp.point.entrypoint.domain.usecase.shield

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo

class SellerRepositoryUseCase(val sellerRepository: StatusRepo)
