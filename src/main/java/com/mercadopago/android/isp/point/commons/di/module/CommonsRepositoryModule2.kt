/*
 * Registers commons repositories, use cases and models in the DependencyContainer it is given. Six
 * remote service classes go through bindService first, then each type gets its own binder. Most
 * bindings receive a DependencyFactory holding an integer, SessionInfoSource is mapped to an
 * implementation class, and three types get objects built while inject itself runs. The
 * OperationRepository object is built from NetworkHelper and IgniteInitiativeService looked up
 * through ServiceLocator, so both must already resolve when inject is called.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.CashRegisterService
import com.mercadopago.android.isp.point.commons.data.service.remote.IgniteInitiativeService
import com.mercadopago.android.isp.point.commons.data.service.remote.InitConfigurationsService
import com.mercadopago.android.isp.point.commons.data.service.remote.KycUifService
import com.mercadopago.android.isp.point.commons.data.service.remote.MinMaxAmountConfigService
import com.mercadopago.android.isp.point.commons.data.service.remote.PreInitService
import com.mercadopago.android.isp.point.commons.domain.repository.ActivityRepository
import com.mercadopago.android.isp.point.commons.domain.repository.ConfigRepository
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.domain.repository.ReceiptRepository
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.IsKYCAvailableUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycTrackingUseCase
import com.mercadopago.android.isp.point.commons.repositories.FlowStateRepository
import com.mercadopago.android.isp.point.commons.initializer.CommonsInitializer
import com.mercadopago.payment.flow.fcu.core.FlowInitializer
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.GatewayRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.core.di.bindService

class CommonsRepositoryModule2 : FlowDiInjector {
    /**
     * The module keeps no state of its own; every registration goes into the container argument.
     */
    override fun inject(container: DependencyContainer) {
        // These service classes go through bindService before any binder below, so
        // IgniteInitiativeService has been handled before the OperationRepository binding resolves
        // it through ServiceLocator.
        bindService(IgniteInitiativeService::class.java, container)
        // KycUifService also goes through bindService in CatalogServiceModule, so if both modules
        // run on one container it is passed twice.
        bindService(CashRegisterService::class.java, container)
        bindService(KycUifService::class.java, container)
        bindService(PreInitService::class.java, container)
        bindService(InitConfigurationsService::class.java, container)
        bindService(MinMaxAmountConfigService::class.java, container)
        // Each provider binding here gets a DependencyFactory built with a different integer; the
        // values run from 3 to 16, each used once but not in line order, so a new provider's value
        // has to be checked against all of them.
        container.createBinder(PaymentRepository::class.java).bindProvider(DependencyFactory(3))
        container.createBinder(ReceiptRepository::class.java).bindProvider(DependencyFactory(12))
        container.createBinder(UserRepository::class.java).bindProvider(DependencyFactory(13))
        container.createBinder(PointRepository::class.java).bindProvider(DependencyFactory(14))
        container.createBinder(OnboardingStateModel::class.java).bindProvider(DependencyFactory(15))
        container.createBinder(KycTrackingUseCase::class.java).bindProvider(DependencyFactory(16))
        container.createBinder(ConfigRepository::class.java).bindProvider(DependencyFactory(4))
        container.createBinder(GatewayRepository::class.java).bindProvider(DependencyFactory(5))
        container.createBinder(TerminalRepository::class.java).bindProvider(DependencyFactory(6))
        container.createBinder(ActivityRepository::class.java).bindProvider(DependencyFactory(7))
        container.createBinder(StorePosModel::class.java).bindProvider(DependencyFactory(8))
        // SessionInfoSource is bound to a class rather than to a factory or an object, leaving the
        // container to produce a SessionInfoRepository for it.
        container.createBinder(SessionInfoSource::class.java).bindImpl(SessionInfoRepository::class.java)
        // Unlike the provider bindings, IgniteRepositoryImpl is constructed right here; both
        // arguments come from ServiceLocator with null params and an unchecked as cast, so if
        // either lookup does not yield an object of that type, inject throws at this line.
        // NetworkHelper is not bound in this module, so it has to be resolvable before inject
        // runs.
        container.createBinder(OperationRepository::class.java)
            .bindInstance(IgniteRepositoryImpl(ServiceLocator.resolveWithParams(NetworkHelper::class.java, null) as NetworkHelper,
                ServiceLocator.resolveWithParams(IgniteInitiativeService::class.java, null) as IgniteInitiativeService))
        // The key is written in full because the imported FlowStateRepository is the commons class
        // with the same simple name; that commons object is what gets stored under the engine's
        // type.
        container.createBinder(com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository::class.java).bindInstance(FlowStateRepository())
        // One CommonsInitializer is created during inject and stored under FlowInitializer.
        container.createBinder(FlowInitializer::class.java).bindInstance(CommonsInitializer())
        container.createBinder(CashRepository::class.java).bindProvider(DependencyFactory(9))
        container.createBinder(UifInitiativeProvider::class.java).bindProvider(DependencyFactory(10))
        container.createBinder(IsKYCAvailableUseCase::class.java).bindProvider(DependencyFactory(11))
    }
}
