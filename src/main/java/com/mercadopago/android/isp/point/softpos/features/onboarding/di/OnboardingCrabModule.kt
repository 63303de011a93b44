/*
 * Registers the onboarding feature's classes in the container it inherits from CrabDiModule, one
 * field per class, and hands back a delegate for each. Kotlin fills the fields in declaration
 * order the first time the object is loaded, so every definition is added in one pass. Each run
 * block builds a creation lambda and adds a definition keyed by the class and an empty-string
 * qualifier. It then wraps a DependencyKey with that same pair, plus the module itself, in a
 * delegate. Twenty-seven of the thirty definitions are Koin factories; the other three,
 * InitConfigurationsService, PresetCacheDataSource and LocationVerifyService, are singles.
 * OnboardingViewModel alone is exposed through a ViewModelDependencyDelegate.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDependencyDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.isp.point.commons.data.repository.ChooserRepository
import com.mercadopago.android.isp.point.softpos.commons.AndroidVersionValidator
import com.mercadopago.android.isp.point.softpos.commons.data.preset.datasource.PresetCacheDataSource
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.PresetsRepository
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.EnableMppLogsUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.SavePresetsAmountsUseCase
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.devicevalidator.DeviceValidator
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandleDelegate
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.LocationVerifyDataSource
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.OnboardingInitConfigDataSource
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.service.InitConfigurationsService
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.service.LocationVerifyService
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.repository.LocationVerifyRepository
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.repository.OnboardingInitConfigurationsRepository
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.tracking.OnboardingAnalytics
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.tracking.OnboardingMonitor
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.GetOnboardingInitConfigUseCase
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.OnboardingUseCase
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.VerifyDeviceLocationUseCase
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.DevModeValidationStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.DownloadModuleStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.ExtractUtmDataStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.FetchAmountLimitsStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.InitFlowStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.InitiativeStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.NfcValidationStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.ParamsFromBackendStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.SaveTrafficDataStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.SecurityCapabilitiesValidationStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.TrafficDataStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.UserStatusRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefilledpayment.PrefilledPaymentRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.FaqUrlUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.featureflag.FeatureFlagUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficAnalytics
import org.koin.core.qualifier.StringQualifier

/**
 * As a Kotlin object there is one instance, and its property initializers run once, on first
 * access; dependencyModuleContainer is read from CrabDiModule, whose constructor has already run
 * by the time these initializers execute.
 */
object OnboardingCrabModule : CrabDiModule() {

    /**
     * Holds fifteen collaborators as one value; being a data class it gets equals, hashCode,
     * toString, copy and componentN over all fifteen, so two bundles are equal only when every
     * field is equal. Five of its types (OnboardingUseCase, DeviceValidator, OnboardingAnalytics,
     * OnboardingMonitor, VerifyDeviceLocationUseCase) are also registered below, while its fields
     * hold instances rather than the delegates the module fields hold. Note
     * onboardingMonitorFactory is typed OnboardingMonitor and trafficAnalyticsDelegate is typed
     * TrafficAnalytics.
     */
    data class OnboardingDependencies(
        val onBoardingModel: OnboardingStateModel,
        val sessionRepository: SessionRepository2,
        val onBoardingUseCase: OnboardingUseCase,
        val deviceValidator: DeviceValidator,
        val faqUrlUseCase: FaqUrlUseCase,
        val chooserRepository: ChooserRepository,
        val userStatusRepository: UserStatusRepository,
        val onboardingAnalytics: OnboardingAnalytics,
        val onboardingMonitorFactory: OnboardingMonitor,
        val selectedFlowUseCase: SelectedFlowUseCase,
        val trafficAnalyticsDelegate: TrafficAnalytics,
        val isFeatureFlagEnabledUseCase: FeatureFlagUseCase,
        val verifyDeviceLocationUseCase: VerifyDeviceLocationUseCase,
        val prefilledPaymentRepository: PrefilledPaymentRepository,
        val enableMppLogsUseCase: EnableMppLogsUseCase,
    )

    // Each dependency is registered in the module container as a Koin definition
    // and then exposed through a delegate keyed by its class.
    @JvmField
    val errorHandleDelegate: DependencyDelegate = run {
        /**
         * The class is half of the registration key, and it is repeated in the DependencyKey at
         * the end of the block, so both must name the same type for the delegate's key to match
         * the definition added here.
         */
        val clazz = ErrorHandleDelegate::class.java
        /**
         * The lambda receives the container but ignores it and calls the no-argument constructor,
         * so every invocation yields a brand-new ErrorHandleDelegate.
         */
        val create: (DependencyModuleContainer) -> ErrorHandleDelegate = { ErrorHandleDelegate() }
        val container = dependencyModuleContainer
        /**
         * addDefinition gets the same empty qualifier name and the class, plus a Koin module block
         * in which the actual definition is declared.
         */
        container.addDefinition("", clazz) {
            // factory makes Koin call the lambda on each resolution, so two lookups give two
            // separate objects with no state shared between them; the StringQualifier carries the
            // same empty name given to addDefinition.
            factory<ErrorHandleDelegate>(StringQualifier("")) { create(container) }
        }
        /**
         * The block's last expression is the field's value: a delegate holding the key and a
         * reference to this module, which is where its definition lives.
         */
        DependencyDelegate(DependencyKey("", ErrorHandleDelegate::class.java), this)
    }

    @JvmField
    val onboardingViewModel: ViewModelDependencyDelegate = run {
        val clazz = OnboardingViewModel::class.java
        // The view model is also built with no arguments inside a factory definition, so each
        // resolution constructs a new OnboardingViewModel.
        val create: (DependencyModuleContainer) -> OnboardingViewModel = { OnboardingViewModel() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<OnboardingViewModel>(StringQualifier("")) { create(container) }
        }
        // Alone among the thirty fields, this one is typed ViewModelDependencyDelegate instead of
        // DependencyDelegate, so switching it to the other delegate would change the public type
        // that callers of this field see.
        ViewModelDependencyDelegate(DependencyKey("", OnboardingViewModel::class.java), this)
    }

    @JvmField
    val onBoardingUseCase: DependencyDelegate = run {
        val clazz = OnboardingUseCase::class.java
        // This field shares its name with OnboardingDependencies.onBoardingUseCase, but this one
        // holds the registration delegate, whereas the data class field holds an OnboardingUseCase
        // instance.
        val create: (DependencyModuleContainer) -> OnboardingUseCase = { OnboardingUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<OnboardingUseCase>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", OnboardingUseCase::class.java), this)
    }

    @JvmField
    val initConfigurationsService: DependencyDelegate = run {
        val clazz = InitConfigurationsService::class.java
        val create: (DependencyModuleContainer) -> InitConfigurationsService = { InitConfigurationsService() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            // single rather than factory: Koin builds InitConfigurationsService at most once per
            // Koin container, on first resolution, and returns that same instance afterwards, so
            // any state it keeps is shared by every consumer.
            single<InitConfigurationsService>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", InitConfigurationsService::class.java), this)
    }

    @JvmField
    val onboardingInitConfigDataSource: DependencyDelegate = run {
        val clazz = OnboardingInitConfigDataSource::class.java
        // OnboardingInitConfigDataSource goes back to a factory, so unlike the service just above,
        // each resolution gets its own instance.
        val create: (DependencyModuleContainer) -> OnboardingInitConfigDataSource = { OnboardingInitConfigDataSource() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<OnboardingInitConfigDataSource>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", OnboardingInitConfigDataSource::class.java), this)
    }

    @JvmField
    val onboardingInitConfigurationsRepository: DependencyDelegate = run {
        val clazz = OnboardingInitConfigurationsRepository::class.java
        // The lambda is split over lines only for width; it is the same ignored-container,
        // no-argument construction as in every other block.
        val create: (DependencyModuleContainer) -> OnboardingInitConfigurationsRepository = {
            OnboardingInitConfigurationsRepository()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<OnboardingInitConfigurationsRepository>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", OnboardingInitConfigurationsRepository::class.java), this)
    }

    @JvmField
    val onboardingAnalytics: DependencyDelegate = run {
        val clazz = OnboardingAnalytics::class.java
        val create: (DependencyModuleContainer) -> OnboardingAnalytics = { OnboardingAnalytics() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<OnboardingAnalytics>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", OnboardingAnalytics::class.java), this)
    }

    @JvmField
    val onboardingMonitorFactory: DependencyDelegate = run {
        // The field name says factory, but the registered class is OnboardingMonitor itself, and
        // lookups go by the class in the key, never by the field name.
        val clazz = OnboardingMonitor::class.java
        val create: (DependencyModuleContainer) -> OnboardingMonitor = { OnboardingMonitor() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<OnboardingMonitor>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", OnboardingMonitor::class.java), this)
    }

    @JvmField
    val getOnboardingInitConfigUseCase: DependencyDelegate = run {
        val clazz = GetOnboardingInitConfigUseCase::class.java
        val create: (DependencyModuleContainer) -> GetOnboardingInitConfigUseCase = { GetOnboardingInitConfigUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<GetOnboardingInitConfigUseCase>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", GetOnboardingInitConfigUseCase::class.java), this)
    }

    @JvmField
    val deviceValidator: DependencyDelegate = run {
        val clazz = DeviceValidator::class.java
        val create: (DependencyModuleContainer) -> DeviceValidator = { DeviceValidator() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<DeviceValidator>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", DeviceValidator::class.java), this)
    }

    @JvmField
    val validateVersionAndroid: DependencyDelegate = run {
        // Likewise the field validateVersionAndroid registers AndroidVersionValidator; renaming
        // the field changes only the Java-visible field name, not the key the definition is stored
        // under.
        val clazz = AndroidVersionValidator::class.java
        val create: (DependencyModuleContainer) -> AndroidVersionValidator = { AndroidVersionValidator() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<AndroidVersionValidator>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", AndroidVersionValidator::class.java), this)
    }

    @JvmField
    val initiativeStep: DependencyDelegate = run {
        // The steps registered from here on follow the same factory pattern; their declaration
        // order fixes only registration order, not the order in which any flow runs them.
        val clazz = InitiativeStep::class.java
        val create: (DependencyModuleContainer) -> InitiativeStep = { InitiativeStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<InitiativeStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", InitiativeStep::class.java), this)
    }

    @JvmField
    val extractUtmDataStep: DependencyDelegate = run {
        val clazz = ExtractUtmDataStep::class.java
        val create: (DependencyModuleContainer) -> ExtractUtmDataStep = { ExtractUtmDataStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<ExtractUtmDataStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", ExtractUtmDataStep::class.java), this)
    }

    @JvmField
    val saveTrafficDataStep: DependencyDelegate = run {
        val clazz = SaveTrafficDataStep::class.java
        val create: (DependencyModuleContainer) -> SaveTrafficDataStep = { SaveTrafficDataStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<SaveTrafficDataStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", SaveTrafficDataStep::class.java), this)
    }

    @JvmField
    val trafficDataStep: DependencyDelegate = run {
        val clazz = TrafficDataStep::class.java
        val create: (DependencyModuleContainer) -> TrafficDataStep = { TrafficDataStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<TrafficDataStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", TrafficDataStep::class.java), this)
    }

    @JvmField
    val paramsFromBackendStep: DependencyDelegate = run {
        val clazz = ParamsFromBackendStep::class.java
        val create: (DependencyModuleContainer) -> ParamsFromBackendStep = { ParamsFromBackendStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<ParamsFromBackendStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", ParamsFromBackendStep::class.java), this)
    }

    @JvmField
    val dynamicModule: DependencyDelegate = run {
        // DynamicModule, like PresetCacheDataSource, PresetsRepository and
        // SavePresetsAmountsUseCase further down, comes from the shared commons package yet is
        // declared here with the same empty-qualifier key shape as the feature's own classes.
        val clazz = DynamicModule::class.java
        val create: (DependencyModuleContainer) -> DynamicModule = { DynamicModule() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<DynamicModule>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", DynamicModule::class.java), this)
    }

    @JvmField
    val downloadModuleStep: DependencyDelegate = run {
        val clazz = DownloadModuleStep::class.java
        val create: (DependencyModuleContainer) -> DownloadModuleStep = { DownloadModuleStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<DownloadModuleStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", DownloadModuleStep::class.java), this)
    }

    @JvmField
    val devModeValidationStep: DependencyDelegate = run {
        val clazz = DevModeValidationStep::class.java
        val create: (DependencyModuleContainer) -> DevModeValidationStep = { DevModeValidationStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<DevModeValidationStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", DevModeValidationStep::class.java), this)
    }

    @JvmField
    val nfcValidationStep: DependencyDelegate = run {
        val clazz = NfcValidationStep::class.java
        val create: (DependencyModuleContainer) -> NfcValidationStep = { NfcValidationStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<NfcValidationStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", NfcValidationStep::class.java), this)
    }

    @JvmField
    val fetchAmountLimitsStep: DependencyDelegate = run {
        val clazz = FetchAmountLimitsStep::class.java
        val create: (DependencyModuleContainer) -> FetchAmountLimitsStep = { FetchAmountLimitsStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<FetchAmountLimitsStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", FetchAmountLimitsStep::class.java), this)
    }

    @JvmField
    val securityCapabilitiesValidationStep: DependencyDelegate = run {
        val clazz = SecurityCapabilitiesValidationStep::class.java
        // Another lambda wrapped only for width; its behaviour matches the one-line blocks.
        val create: (DependencyModuleContainer) -> SecurityCapabilitiesValidationStep = {
            SecurityCapabilitiesValidationStep()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<SecurityCapabilitiesValidationStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", SecurityCapabilitiesValidationStep::class.java), this)
    }

    @JvmField
    val presetsCacheDataSource: DependencyDelegate = run {
        val clazz = PresetCacheDataSource::class.java
        val create: (DependencyModuleContainer) -> PresetCacheDataSource = { PresetCacheDataSource() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            // The second single: one PresetCacheDataSource per Koin container, so whatever it
            // holds is seen by every consumer resolving it, while PresetsRepository below is a new
            // object on each resolution.
            single<PresetCacheDataSource>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", PresetCacheDataSource::class.java), this)
    }

    @JvmField
    val presetsRepository: DependencyDelegate = run {
        val clazz = PresetsRepository::class.java
        val create: (DependencyModuleContainer) -> PresetsRepository = { PresetsRepository() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            // PresetsRepository and SavePresetsAmountsUseCase are factories, so making either a
            // single would start sharing one instance across all resolutions.
            factory<PresetsRepository>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", PresetsRepository::class.java), this)
    }

    @JvmField
    val savePresetsAmountsUseCase: DependencyDelegate = run {
        val clazz = SavePresetsAmountsUseCase::class.java
        val create: (DependencyModuleContainer) -> SavePresetsAmountsUseCase = { SavePresetsAmountsUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<SavePresetsAmountsUseCase>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", SavePresetsAmountsUseCase::class.java), this)
    }

    @JvmField
    val initFlowStep: DependencyDelegate = run {
        val clazz = InitFlowStep::class.java
        val create: (DependencyModuleContainer) -> InitFlowStep = { InitFlowStep() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<InitFlowStep>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", InitFlowStep::class.java), this)
    }

    @JvmField
    val locationVerifyService: DependencyDelegate = run {
        val clazz = LocationVerifyService::class.java
        val create: (DependencyModuleContainer) -> LocationVerifyService = { LocationVerifyService() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            // The third and last single; LocationVerifyDataSource, LocationVerifyRepository and
            // VerifyDeviceLocationUseCase after it are factories, so of this group only the
            // service instance is reused across resolutions.
            single<LocationVerifyService>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", LocationVerifyService::class.java), this)
    }

    @JvmField
    val locationVerifyDataSource: DependencyDelegate = run {
        val clazz = LocationVerifyDataSource::class.java
        val create: (DependencyModuleContainer) -> LocationVerifyDataSource = { LocationVerifyDataSource() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<LocationVerifyDataSource>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", LocationVerifyDataSource::class.java), this)
    }

    @JvmField
    val locationVerifyRepository: DependencyDelegate = run {
        val clazz = LocationVerifyRepository::class.java
        val create: (DependencyModuleContainer) -> LocationVerifyRepository = { LocationVerifyRepository() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            factory<LocationVerifyRepository>(StringQualifier("")) { create(container) }
        }
        DependencyDelegate(DependencyKey("", LocationVerifyRepository::class.java), this)
    }

    @JvmField
    val verifyDeviceLocationUseCase: DependencyDelegate = run {
        val clazz = VerifyDeviceLocationUseCase::class.java
        val create: (DependencyModuleContainer) -> VerifyDeviceLocationUseCase = { VerifyDeviceLocationUseCase() }
        val container = dependencyModuleContainer
        container.addDefinition("", clazz) {
            // VerifyDeviceLocationUseCase is another of the types that also appears as a field of
            // OnboardingDependencies; registering it here as a factory means each resolution
            // returns a fresh use case.
            factory<VerifyDeviceLocationUseCase>(StringQualifier("")) { create(container) }
        }
        // To add a class, copy a block and keep the class, the lambda's type, the definition's
        // type argument and the key's class in step; choose factory or single with care, since
        // that choice alone decides whether instances are shared.
        DependencyDelegate(DependencyKey("", VerifyDeviceLocationUseCase::class.java), this)
    }
}
