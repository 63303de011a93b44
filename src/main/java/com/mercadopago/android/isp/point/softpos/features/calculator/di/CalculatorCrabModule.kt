/*
 * Builds the calculator screen's object graph for the CrabDi container. Each delegate creates one
 * dependency from this module's other delegates or from bindings exposed by other modules.
 * calculatorViewModelDelegate comes last and gathers them into a CalculatorDependencies bundle for
 * CalculatorViewModel. Preset amounts take two paths: GetPresetAmountsUseCase reads through the
 * onboarding module's presets repository, while RefreshPresetsCacheUseCase fetches through
 * PresetsService and PresetsRemoteDataSource and saves through the onboarding module's save use
 * case. Several outside bindings, such as the payment session manager, the seller repository and
 * the attestation session use case, are resolved by more than one delegate here.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.commons.domain.usecase.ContingencyMessageUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.di.AmountLimitsCrabModule
import com.mercadopago.android.isp.point.softpos.commons.domain.session.PaymentSessionManager
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.GetSiteCurrencyConfigUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.SetSellerFlowUseCase
import com.mercadopago.android.isp.point.softpos.commons.fees.di.FeeCrabModule
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.ClearingProcessingFeesFetcher
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.nfc.di.NfcModule
import com.mercadopago.android.isp.point.softpos.commons.nfc.domain.usecase.NfcAntennaSetupUseCase
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.core.mpoc.di.CoreMPoCCrabModule
import com.mercadopago.android.isp.point.softpos.core.mpoc.domain.MpocEventManager
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.features.calculator.data.analytics.CalculatorAnalytics
import com.mercadopago.android.isp.point.softpos.features.calculator.data.datasource.remote.PresetsRemoteDataSource
import com.mercadopago.android.isp.point.softpos.features.calculator.data.service.PresetsService
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.AmountValidUseCase
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.GetPresetAmountsUseCase
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.PresetAmountEnabledUseCase
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.RefreshPresetsCacheUseCase
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.SetCalculatorOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.calculator.domain.usecase.SetupTerminalThemeUseCase
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.CalculatorViewModel
import com.mercadopago.android.isp.point.softpos.features.onboarding.di.OnboardingCrabModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.UserStatusRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.AttestationSessionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.AttestationLogger
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

/**
 * As a Kotlin object, it holds a single set of delegates, created when the object is first
 * accessed and reachable as CalculatorCrabModule.<name>.
 */
object CalculatorCrabModule : CrabDiModule() {

    /**
     * Built with no arguments; its only consumer in this module is
     * getPresetAmountsUseCaseDelegate.
     */
    val presetAmountEnabledUseCaseDelegate = factory<PresetAmountEnabledUseCase> {
        PresetAmountEnabledUseCase()
    }
    /**
     * The service interface is produced by the shared RetrofitClient helper rather than
     * constructed here, so any network client setup lives there and not in this module.
     */
    val presetsServiceDelegate = factory<PresetsService> {
        RetrofitClient.createService(PresetsService::class.java)
    }

    /**
     * Combines the service above with the shared logger repository and commonsCore; within this
     * module only refreshPresetsCacheUseCaseDelegate resolves it.
     */
    val presetsRemoteDataSourceDelegate = factory<PresetsRemoteDataSource> {
        PresetsRemoteDataSource(
            presetsService = presetsServiceDelegate.get(),
            loggerRepository = MpocLoggingModule.loggerRepository.get(),
            commonsCore = CommonsModuleDI.commonsCore.get()
        )
    }
    /**
     * Read side of presets. Stored presets come through the repository binding that
     * OnboardingCrabModule exposes, and the enable check comes from
     * presetAmountEnabledUseCaseDelegate.
     */
    val getPresetAmountsUseCaseDelegate = factory<GetPresetAmountsUseCase> {
        GetPresetAmountsUseCase(
            presetsRepository = OnboardingCrabModule.presetsRepository.get(),
            presetAmountEnabledUseCase = presetAmountEnabledUseCaseDelegate.get()
        )
    }

    /**
     * Refresh side of presets. It pulls from the remote data source above and hands the results to
     * OnboardingCrabModule's save use case instead of writing storage itself.
     */
    val refreshPresetsCacheUseCaseDelegate = factory<RefreshPresetsCacheUseCase> {
        RefreshPresetsCacheUseCase(
            presetsRemoteDataSource = presetsRemoteDataSourceDelegate.get(),
            savePresetsAmountsUseCase = OnboardingCrabModule.savePresetsAmountsUseCase.get()
        )
    }

    /**
     * Binds a plain PaymentAnalytics under the name helpAnalyticsDelegate; its only use here is as
     * the paymentAnalytics argument of calculatorAnalyticsDelegate.
     */
    val helpAnalyticsDelegate = factory<PaymentAnalytics> {
        PaymentAnalytics()
    }

    /**
     * Pulls analytics and state from four other modules. Its paymentSessionManager and
     * sellerRepository come from the same CommonsRepositoryModule bindings that the view model and
     * setSellerFlowUseCaseDelegate also resolve.
     */
    val calculatorAnalyticsDelegate = factory<CalculatorAnalytics> {
        CalculatorAnalytics(
            paymentAnalytics = helpAnalyticsDelegate.get(),
            trafficAnalytics = SoftposAnalyticsModule.trafficAnalytics.get(),
            sellerRepository = CommonsRepositoryModule.sellerRepository.get(),
            selectedFlowUseCase = SoftposModule.selectedFlowUseCase.get(),
            nfcAnalytics = SoftposAnalyticsModule.nfcAnalytics.get(),
            paymentSessionManager = CommonsRepositoryModule.paymentSessionManager.get()
        )
    }

    /**
     * Takes the amount source from CommonsRepositoryModule, and both the limits use case and the
     * limits-enabled use case from AmountLimitsCrabModule.
     */
    val amountValidUseCaseDelegate = factory<AmountValidUseCase> {
        AmountValidUseCase(
            amountRepository = CommonsRepositoryModule.amountRepository.get(),
            amountLimitsUseCase = AmountLimitsCrabModule.getAmountLimitsUseCase.get(),
            amountLimitsEnabledUseCase = AmountLimitsCrabModule.amountLimitsEnabledUseCase.get()
        )
    }

    /**
     * Forwards to NfcModule's binding rather than constructing the use case here, so this type can
     * be resolved from this module as well.
     */
    val nfcAntennaSetupUseCaseDelegate = factory<NfcAntennaSetupUseCase> {
        NfcModule.nfcAntennaSetupUseCase.get()
    }

    /**
     * Resolves the same CommonsModuleDI.attestationSessionUseCase binding that the view model also
     * receives directly as mpocFacade.
     */
    val setupTerminalThemeUseCaseDelegate = factory<SetupTerminalThemeUseCase> {
        SetupTerminalThemeUseCase(
            attestationSessionUseCase = CommonsModuleDI.attestationSessionUseCase.get()
        )
    }

    /**
     * sessionRepository2 is passed under the name it has in CommonsRepositoryModule.
     */
    val getSiteCurrencyConfigUseCaseDelegate = factory<GetSiteCurrencyConfigUseCase> {
        GetSiteCurrencyConfigUseCase(
            sessionRepository2 = CommonsRepositoryModule.sessionRepository2.get(),
        )
    }

    /**
     * Writes calculator output through the flow engine module's flowStateRepository, which ties
     * this screen to TtpFlowEngineModuleV2's state.
     */
    val setCalculatorOutputUseCaseDelegate = factory<SetCalculatorOutputUseCase> {
        SetCalculatorOutputUseCase(
            flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.get()
        )
    }

    /**
     * Uses the same sellerRepository binding that calculatorAnalyticsDelegate resolves.
     */
    val setSellerFlowUseCaseDelegate = factory<SetSellerFlowUseCase> {
        SetSellerFlowUseCase(
            sellerRepository = CommonsRepositoryModule.sellerRepository.get()
        )
    }

    /**
     * Registered through viewModel rather than factory. Every entry is resolved inside this lambda
     * when the view model is built, so all the listed modules must be able to supply their
     * bindings at that point. commonsCore is passed beside the bundle, not inside it.
     * mpocEventManager comes from CoreMPoCCrabModule.mpocDelegate, and mpocFacade and
     * myPinPadLogger come from CommonsModuleDI.
     */
    val calculatorViewModelDelegate = viewModel<CalculatorViewModel> {
        CalculatorViewModel(
            dependencies = CalculatorDependencies(
                getPresetAmountsUseCase = getPresetAmountsUseCaseDelegate.get(),
                amountValidUseCase = amountValidUseCaseDelegate.get(),
                nfcAntennaSetupUseCase = nfcAntennaSetupUseCaseDelegate.get(),
                contingencyMessageUseCase = UseCaseModule.contingencyMessageUseCase.get(),
                setCalculatorOutputUseCase = setCalculatorOutputUseCaseDelegate.get(),
                getSiteCurrencyConfigUseCase = getSiteCurrencyConfigUseCaseDelegate.get(),
                analytics = calculatorAnalyticsDelegate.get(),
                mpocEventManager = CoreMPoCCrabModule.mpocDelegate.get(),
                mpocFacade = CommonsModuleDI.attestationSessionUseCase.get(),
                myPinPadLogger = CommonsModuleDI.attestationLogger.get(),
                setupTerminalThemeUseCase = setupTerminalThemeUseCaseDelegate.get(),
                paymentSessionManager = CommonsRepositoryModule.paymentSessionManager.get(),
                userStatusRepository = CommonsRepositoryModule.userStatusRepository.get(),
                setSellerFlowUseCase = setSellerFlowUseCaseDelegate.get(),
                processingFeesFetcher = FeeCrabModule.clearingProcessingFeesFetcher.get()
            ),
            commonsCore = CommonsModuleDI.commonsCore.get()
        )
    }

    /**
     * Carries fifteen collaborators, so CalculatorViewModel takes two constructor arguments
     * instead of sixteen separate ones. As a data class, it gets equals, hashCode, toString, copy
     * and componentN functions generated from these properties.
     */
    data class CalculatorDependencies(
        val getPresetAmountsUseCase: GetPresetAmountsUseCase,
        val amountValidUseCase: AmountValidUseCase,
        val nfcAntennaSetupUseCase: NfcAntennaSetupUseCase,
        val contingencyMessageUseCase: ContingencyMessageUseCase,
        val setCalculatorOutputUseCase: SetCalculatorOutputUseCase,
        val getSiteCurrencyConfigUseCase: GetSiteCurrencyConfigUseCase,
        val analytics: CalculatorAnalytics,
        val mpocEventManager: MpocEventManager,
        val mpocFacade: AttestationSessionUseCase,
        val myPinPadLogger: AttestationLogger,
        val setupTerminalThemeUseCase: SetupTerminalThemeUseCase,
        val paymentSessionManager: PaymentSessionManager,
        val userStatusRepository: UserStatusRepository,
        val setSellerFlowUseCase: SetSellerFlowUseCase,
        val processingFeesFetcher: ClearingProcessingFeesFetcher
    )
}
