/*
 * Builds the SellerSetupUseCase that PointSetupUseCaseFactory resolves. Its inputs are a
 * SellerRepository, a SessionRepository and a PixKeyRepository plus KycStatusUseCase and
 * KycCheckUseCase, and neither KYC use case has a factory in this package.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SellerSetupUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycCheckUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycStatusUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.SellerRepository

private object SellerSetupUseCaseFactory : (DiScope) -> SellerSetupUseCase {
    /**
     * Other factories here resolve the same types: AppStart and StartPoint take SessionRepository,
     * GetPointConfig takes PixKeyRepository and KycInitializer takes KycStatusUseCase. Lookups run
     * in written order, so construction stops at the first missing type.
     */
    override fun invoke(it: DiScope): SellerSetupUseCase =
        SellerSetupUseCase(
            sellerRepository = DiContainer.registry.resolve(SellerRepository::class.java, null) as SellerRepository,
            sessionRepository = DiContainer.registry.resolve(SessionRepository::class.java, null) as SessionRepository,
            pixKeyRepository = DiContainer.registry.resolve(PixKeyRepository::class.java, null) as PixKeyRepository,
            kycStatusUseCase = DiContainer.registry.resolve(KycStatusUseCase::class.java, null) as KycStatusUseCase,
            kycCheckUseCase = DiContainer.registry.resolve(KycCheckUseCase::class.java, null) as KycCheckUseCase
        )
}
