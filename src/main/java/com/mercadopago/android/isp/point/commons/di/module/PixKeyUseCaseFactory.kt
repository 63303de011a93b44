/*
 * Builds the PixKeyUseCase that PointInitializerUseCaseFactory resolves.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PixKeyUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyDataSource

private object PixKeyUseCaseFactory : (DiScope) -> PixKeyUseCase {
    /**
     * Takes a PixKeyDataSource, whereas the GetPointConfig and SellerSetup factories resolve
     * PixKeyRepository instead.
     */
    override fun invoke(it: DiScope): PixKeyUseCase =
        PixKeyUseCase(
            pixKeyDataSource = DiContainer.registry.resolve(PixKeyDataSource::class.java, null) as PixKeyDataSource,
        )
}
