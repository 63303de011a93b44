/*
 * Registers sixteen promotion types with the dependency container: four presenters, three
 * analytics trackers, the QR repository, four use cases, a data source, an accepted-cards manager
 * and helper, and PsjIntentProvider. Every binding is a lambda that calls a no-argument
 * constructor and never touches the locator sl. The container therefore links none of these
 * objects to each other, and the order of the registrations carries no dependency.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPromotionsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPsjUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.AcceptedCardsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionInstallmentsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardsManager
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.promotion.model.PsjIntentProvider
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.BanksDisabledPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.InstallmentsPromotionPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.PromotionsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsHelper

class PromotionsDiModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(InstallmentsPromotionPresenter::class.java).bind { sl -> InstallmentsPromotionPresenter() }
        container.createBinder(PromotionsTracker::class.java).bind { sl -> PromotionsTracker() }
        container.createBinder(PromotionsPresenter::class.java).bind { sl -> PromotionsPresenter() }
        container.createBinder(AcceptedCardsPresenter::class.java).bind { sl -> AcceptedCardsPresenter() }
        container.createBinder(AcceptedCardsTracker::class.java).bind { sl -> AcceptedCardsTracker() }
        container.createBinder(BanksDisabledPresenter::class.java).bind { sl -> BanksDisabledPresenter() }
        container.createBinder(PromotionInstallmentsTracker::class.java).bind{sl -> PromotionInstallmentsTracker() }
        // QrRepository sits in the shared domain.repositories package yet is bound in this
        // promotions module, so dropping this module drops this binding for every consumer that
        // resolves QrRepository.
        container.createBinder(QrRepository::class.java).bind { sl -> QrRepository() }
        // The four use cases are bound without arguments, so any repository or data source they
        // use is not supplied by this module's bindings.
        container.createBinder(GetAcceptedCardsUseCase::class.java).bind { sl -> GetAcceptedCardsUseCase() }
        container.createBinder(GetPromotionsUseCase::class.java).bind { sl -> GetPromotionsUseCase() }
        container.createBinder(GetPsjUseCase::class.java).bind { sl -> GetPsjUseCase() }
        container.createBinder(PromotionsUseCase::class.java).bind { sl -> PromotionsUseCase() }
        container.createBinder(PromotionsDataSource::class.java).bind { sl -> PromotionsDataSource() }
        container.createBinder(AcceptedCardsManager::class.java).bind { sl -> AcceptedCardsManager() }
        container.createBinder(PsjIntentProvider::class.java).bind { sl -> PsjIntentProvider() }
        // AcceptedCardsHelper comes from the views package but is bound like the other types, with
        // a new no-argument construction each time its lambda runs.
        container.createBinder(AcceptedCardsHelper::class.java).bind { sl -> AcceptedCardsHelper() }
    }
}
