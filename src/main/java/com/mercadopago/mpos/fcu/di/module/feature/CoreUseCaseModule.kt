/*
 * Registers 43 use-case bindings on the DependencyContainer passed in, each through
 * createBinder(...).factory(...). Two factory classes are used: 22 bindings use FeatureFactory
 * with integers 8 through 29, and 21 use DiFactoryFunction with integers 0 through 20. Each
 * integer appears once within its class. The call order mixes the two classes and does not follow
 * integer order, and inject returns nothing.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetMinMaxAmountConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderDeviceStore
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SavedReadersUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SelectReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.OTAUpdateUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.SessionSiteIdHolder
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.AppInitializationUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.AppUserInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.BasicConfigInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowRepositoryCheckUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowSetupUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowStartUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetIntegrationsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetPaymentConfigurationsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IgniteInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationInitUseCase2
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationSyncUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.OnBoardingConfigurationsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistoryCheckUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistoryInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistorySyncUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistorySyncUseCase2
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentSellerInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentSetupUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PixV2InitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SessionHistoryUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SiteInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SiteInitUseCase2
import com.mercadopago.mpos.fcu.domain.usecases.initializer.VersionBlacklistFlowUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.VoucherConfigInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.mPosPointService.MPosPointServiceUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase

class CoreUseCaseModule : FlowDiInjector {
    /**
     * DiFactoryFunction integers 21 to 24 are not used here. MiscFeatureModule takes them, so
     * across the two modules every value from 0 to 24 is used exactly once.
     */
    override fun inject(container: DependencyContainer) {
        // The first three bindings use FeatureFactory 8, 10 and 22 before the calls switch to
        // DiFactoryFunction. FeatureFactory 9 is reached only later, for
        // PaymentHistoryCheckUseCase.
        container.createBinder(ConnectedReaderUseCase::class.java)
            .factory(FeatureFactory(8))

        container.createBinder(GetPaymentConfigurationsUseCase::class.java)
            .factory(FeatureFactory(10))

        container.createBinder(BasicConfigInitUseCase::class.java)
            .factory(FeatureFactory(22))

        // DiFactoryFunction starts at 4 here. Value 0 goes to PaymentInitUseCase further down, and
        // 1, 2, 3, 5, 6 and 7 go to the six bindings that close the method.
        container.createBinder(AppInitializationUseCase::class.java)
            .factory(DiFactoryFunction(4))

        container.createBinder(OnBoardingConfigurationsUseCase::class.java)
            .factory(DiFactoryFunction(8))

        container.createBinder(FlowRepositoryCheckUseCase::class.java)
            .factory(DiFactoryFunction(9))

        container.createBinder(GetIntegrationsUseCase::class.java)
            .factory(DiFactoryFunction(10))

        // The space before the closing parenthesis has no effect; the argument is the integer 12.
        container.createBinder(GetPixStatusUseCase::class.java)
            .factory(DiFactoryFunction(12 ))

        // SiteInitUseCase2 uses DiFactoryFunction(13). SiteInitUseCase, bound two calls later,
        // uses FeatureFactory(19), so the two similarly named types get factories from different
        // classes.
        container.createBinder(SiteInitUseCase2::class.java)
            .factory(DiFactoryFunction(13))

        container.createBinder(PaymentSetupUseCase::class.java)
            .factory(DiFactoryFunction(14))

        container.createBinder(SiteInitUseCase::class.java)
            .factory(FeatureFactory(19))

        container.createBinder(PaymentInitUseCase::class.java)
            .factory(DiFactoryFunction(0))

        container.createBinder(FlowSetupUseCase::class.java)
            .factory(DiFactoryFunction(11))

        container.createBinder(IntegrationSyncUseCase::class.java)
            .factory(DiFactoryFunction(15))

        // IntegrationInitUseCase2 is registered before IntegrationInitUseCase and takes the lower
        // value, 16 against 17. The three PaymentHistory bindings that follow continue with 18, 19
        // and 20.
        container.createBinder(IntegrationInitUseCase2::class.java)
            .factory(DiFactoryFunction(16))

        container.createBinder(IntegrationInitUseCase::class.java)
            .factory(DiFactoryFunction(17))

        container.createBinder(PaymentHistorySyncUseCase::class.java)
            .factory(DiFactoryFunction(18))

        container.createBinder(PaymentHistoryInitUseCase::class.java)
            .factory(DiFactoryFunction(19))

        container.createBinder(PaymentHistorySyncUseCase2::class.java)
            .factory(DiFactoryFunction(20))

        // From here through PairingReaderUseCase every binding uses FeatureFactory. The values run
        // 9, then 11 through 29, skipping 19 and 22, which SiteInitUseCase and
        // BasicConfigInitUseCase took above.
        container.createBinder(PaymentHistoryCheckUseCase::class.java)
            .factory(FeatureFactory(9))

        container.createBinder(FlowInitUseCase::class.java)
            .factory(FeatureFactory(11))

        container.createBinder(PaymentSellerInitUseCase::class.java)
            .factory(FeatureFactory(12))

        container.createBinder(AppUserInitUseCase::class.java)
            .factory(FeatureFactory(13))

        container.createBinder(PixV2InitUseCase::class.java)
            .factory(FeatureFactory(14))

        container.createBinder(FlowStartUseCase::class.java)
            .factory(FeatureFactory(15))

        container.createBinder(DeviceInitUseCase::class.java)
            .factory(FeatureFactory(16))

        container.createBinder(VersionBlacklistFlowUseCase::class.java)
            .factory(FeatureFactory(17))

        container.createBinder(MPosPointServiceUseCase::class.java)
            .factory(FeatureFactory(18))

        container.createBinder(VoucherConfigInitUseCase::class.java)
            .factory(FeatureFactory(20))

        // GetMinMaxAmountConfigUseCase, like GetPixStatusUseCase, FlagUseCase and
        // SettingFlowUseCase, is imported from the shared commons domain package. It is registered
        // here alongside the app's own initializer use cases.
        container.createBinder(GetMinMaxAmountConfigUseCase::class.java)
            .factory(FeatureFactory(21))

        // GetAcceptedCardsUseCase is the only type here imported from the payment flow's
        // promotions package.
        container.createBinder(GetAcceptedCardsUseCase::class.java)
            .factory(FeatureFactory(23))

        container.createBinder(IgniteInitUseCase::class.java)
            .factory(FeatureFactory(24))

        container.createBinder(SettingFlowUseCase::class.java)
            .factory(FeatureFactory(25))

        container.createBinder(FlagUseCase::class.java)
            .factory(FeatureFactory(26))

        container.createBinder(GetReadersConfigUseCase::class.java)
            .factory(FeatureFactory(27))

        container.createBinder(SelectReaderUseCase::class.java)
            .factory(FeatureFactory(28))

        container.createBinder(PairingReaderUseCase::class.java)
            .factory(FeatureFactory(29))

        // The last six bindings, SavedReadersUseCase through SessionHistoryUseCase, go back to
        // DiFactoryFunction. They take 1, 2, 3, 5, 6 and 7, the values left around the 0 and 4
        // used earlier.
        container.createBinder(SavedReadersUseCase::class.java)
            .factory(DiFactoryFunction(1))

        container.createBinder(ReaderUseCase::class.java)
            .factory(DiFactoryFunction(2))

        container.createBinder(SessionSiteIdHolder::class.java)
            .factory(DiFactoryFunction(3))

        container.createBinder(OTAUpdateUseCase::class.java)
            .factory(DiFactoryFunction(5))

        container.createBinder(ReaderDeviceStore::class.java)
            .factory(DiFactoryFunction(6))

        container.createBinder(SessionHistoryUseCase::class.java)
            .factory(DiFactoryFunction(7))
    }
}
