/*
 * Binds payment-wide features to provider objects: the version blacklist, buyer reservation,
 * loyalty, charges, receipts and the congrats screen. Most bindings use FeatureDependencyFactory
 * cases 20 to 29, while ChargeRepository and ReceiptUseCase use FeatureModuleProvider.
 * LoyaltyUseCase resolves LoyaltyRepository and CongratsActivitiesUseCase resolves
 * CongratsRepository, and both of those are bound here.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.ChargeRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.core.utils.customviews.analytics.CustomViewAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2
import com.mercadopago.payment.flow.fcu.module.buyerreservation.presenter.BuyerReservationDataPresenter
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformationProvider
import com.mercadopago.payment.flow.fcu.module.version_blacklist.presenter.VersionBlacklistPresenter

class PaymentFeaturesModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.apply {
            createBinder(VersionBlacklistPresenter::class.java).provide(FeatureDependencyFactory(20))
            createBinder(BlacklistScreenInformationProvider::class.java).provide(FeatureDependencyFactory(25))
            createBinder(BuyerReservationDataPresenter::class.java).provide(FeatureDependencyFactory(26))
            createBinder(LoyaltyUseCase::class.java).provide(FeatureDependencyFactory(27))
            createBinder(LoyaltyRepositoryImpl::class.java).provide(FeatureDependencyFactory(28))
            // Index 29 has no case of its own and falls to the else branch, which builds the same
            // LoyaltyRepositoryImpl as case 28.
            createBinder(LoyaltyRepository::class.java).provide(FeatureDependencyFactory(29))
            // These two indexes refer to FeatureModuleProvider's cases, not to cases 0 and 1 of
            // FeatureDependencyFactory.
            createBinder(ChargeRepository::class.java).provide(FeatureModuleProvider(0))
            createBinder(ReceiptUseCase::class.java).provide(FeatureModuleProvider(1))
            createBinder(CongratsRepository::class.java).provide(FeatureDependencyFactory(21))
            createBinder(CongratsActivitiesUseCase::class.java).provide(FeatureDependencyFactory(22))
            // CongratsView2 receives whatever CongratsModelFactory().createModel() returns in case
            // 23.
            createBinder(CongratsView2::class.java).provide(FeatureDependencyFactory(23))
            createBinder(CustomViewAnalytics::class.java).provide(FeatureDependencyFactory(24))
        }
    }
}
