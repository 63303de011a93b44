/*
 * Binds the integrators feature's models, presenters, repositories and data factories to
 * FeatureDependencyFactory cases 8 to 19. Several interface bindings are served by differently
 * named classes: JourneyRepository gets IntegratorsRepositoryImpl, NameRepository gets
 * IntegratorNameModelImpl, and IntegratorVisitorProvider gets ModelVisitorProvider. Resolving
 * IntegratorNamePresenter pulls cases 17, 16 and 15 through the locator, and resolving
 * NewIntegratorsPaymentPresenter pulls case 8.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.JourneyRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.integrators.IntegratorsUseCase
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IstanbulIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.MainAppIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.PaymentIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.PdvIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.presenter.NewIntegratorsPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorNamePresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorsOperationPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.NameRepository
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.IntegratorVisitorProvider

class IntegratorsModule: FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.apply {
            createBinder(NewIntegratorsPaymentModel::class.java).provide(FeatureDependencyFactory(8))
            // Case 13 resolves the NewIntegratorsPaymentModel bound above, along with
            // PointFlowMarker and LimitRepo, which no binding in this module supplies.
            createBinder(NewIntegratorsPaymentPresenter::class.java).provide(FeatureDependencyFactory(13))
            createBinder(IntegratorNamePresenter::class.java).provide(FeatureDependencyFactory(14))
            createBinder(JourneyRepository::class.java).provide(FeatureDependencyFactory(15))
            createBinder(IntegratorsUseCase::class.java).provide(FeatureDependencyFactory(16))
            createBinder(NameRepository::class.java).provide(FeatureDependencyFactory(17))
            // This is the only binding whose case reads the ModuleParams passed at resolution.
            createBinder(IntegratorsOperationPresenter::class.java).provide(FeatureDependencyFactory(18))
            createBinder(PaymentIntegratorDataFactory::class.java).provide(FeatureDependencyFactory(19))
            // These bindings are not in case order; the index, not the position, picks the class.
            createBinder(PdvIntegratorDataFactory::class.java).provide(FeatureDependencyFactory(9))
            createBinder(IstanbulIntegratorDataFactory::class.java).provide(FeatureDependencyFactory(10))
            createBinder(MainAppIntegratorDataFactory::class.java).provide(FeatureDependencyFactory(11))
            createBinder(IntegratorVisitorProvider::class.java).provide(FeatureDependencyFactory(12))
        }
    }
}
