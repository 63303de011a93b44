/*
 * Creates a VoucherUseCase on each invoke from the registered VoucherRepository and the module's
 * callback.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.voucher.VoucherUseCase
import com.mercadopago.selling.data.facade.VoucherRepository
import com.mercadopago.selling.di.impl.ServiceLocator

class VoucherUseCaseFactory(
    private val module: FacadeModule,
) : () -> VoucherUseCase {
    /**
     * The repository lookup runs first, so if it fails, the callback is never read.
     */
    override fun invoke(): VoucherUseCase =
        VoucherUseCase(voucherRepository = ServiceLocator.get(
            VoucherRepository::class.java) as VoucherRepository, callback = module.callback)
}
