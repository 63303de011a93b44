/*
 * Builds GetPointConfigUseCase from GetPaymentConfigurationsUseCase, SetVoucherEnabledUseCase and
 * a PixKeyRepository. Both PointInitializerUseCaseFactory and StartPointUseCaseFactory resolve the
 * result.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetVoucherEnabledUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object GetPointConfigUseCaseFactory : (DiScope) -> GetPointConfigUseCase {
    /**
     * Here the parameter named initialConfigUseCase receives a GetPaymentConfigurationsUseCase.
     * PointInitializerUseCase's parameter of that same name receives this GetPointConfigUseCase,
     * so the name stands for different types in the two factories.
     */
    override fun invoke(it: DiScope): GetPointConfigUseCase =
        GetPointConfigUseCase(
            initialConfigUseCase = DiContainer.registry.resolve(GetPaymentConfigurationsUseCase::class.java, null) as GetPaymentConfigurationsUseCase,
            setVoucherEnabledUseCase = DiContainer.registry.resolve(SetVoucherEnabledUseCase::class.java, null) as SetVoucherEnabledUseCase,
            pixKeyRepository = DiContainer.registry.resolve(PixKeyRepository::class.java, null) as PixKeyRepository,
        )
}
