/*
 * Holds the seller repository and two configuration use cases; fetchPointConfig runs
 * fetchPointConfigBlock in a coroutineScope that returns only after all its child coroutines
 * finish.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import kotlinx.coroutines.coroutineScope

class GetPointConfigUseCase(
    val getPaymentConfigurationsUseCase: GetPaymentConfigurationsUseCase,
    val setVoucherEnabledUseCase: SetVoucherEnabledUseCase,
    val sellerRepository: SellerRepository
) {
    /**
     * The first read of value runs case 0 of InitializerCallback, and the seller it returns is
     * cached for every later read.
     */
    val lazyAction = lazy(InitializerCallback(this, 0))

    /** @see fetchPointConfigBlock */
    suspend fun fetchPointConfig() = coroutineScope { fetchPointConfigBlock(this) }
}
