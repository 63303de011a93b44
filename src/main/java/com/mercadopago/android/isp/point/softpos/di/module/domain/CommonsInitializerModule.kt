/*
 * Registers a DI factory for each of this module's initializer, onboarding and store use cases,
 * and exposes one delegate per use case as a public property. Every property calls the same
 * private helper. The helper adds a Koin factory definition to the module's container and returns
 * a DependencyDelegate whose key matches that definition. The properties are object members, so
 * all registrations run once, in declaration order, when CommonsInitializerModule is first
 * initialized. Each use case is built with a no-argument constructor, so no registration depends
 * on another.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetConfigsProviderUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.HandlePosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.MaybeRequestNewVersionBlacklistUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetConfigurationValuesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInstallmentsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetIsCompliantUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetJurosInChargeOfUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetPixV2StatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetUserProfileUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetVoucherEnabledUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.SetKycConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.GetOnBoardingDefaultUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.CreateDefaultStoreUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetFinancingCostUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetFlowConfigurationUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetIdentificationTypeUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetStoreUseCase
import org.koin.core.qualifier.StringQualifier

/**
 * The object's property initializers are the registration step. Reading any one delegate
 * initializes the object and so puts every definition below into the container.
 */
object CommonsInitializerModule : CrabDiModule() {

    // Registers a Koin factory for T under an empty name and returns the delegate bound to this module.
    private inline fun <reified T : Any> registerFactory(
        noinline definition: (DependencyModuleContainer) -> T
    ) = dependencyModuleContainer.let { container ->
        container.addDefinition("", T::class.java) {
            // A Koin factory builds a new instance on every resolution, so callers never share a
            // use case instance. The same name string is used for the qualifier, the addDefinition
            // name and the DependencyKey, so all three refer to one entry. definition is noinline
            // because it is captured in this lambda rather than called in place.
            factory<T>(StringQualifier("")) { definition(container) }
        }
        // Inside let the receiver this is still the module object, not the container, so the
        // delegate is bound to CommonsInitializerModule. T is reified so that T::class.java
        // resolves to the concrete use case class at each call site.
        DependencyDelegate(DependencyKey("", T::class.java), this)
    }

    /**
     * Callers read these delegate properties rather than calling registerFactory, which is
     * private. The block's container argument goes unused here because the use case takes no
     * dependencies.
     */
    val isCompliantUseCaseDelegate = registerFactory<SetIsCompliantUseCase> {
        SetIsCompliantUseCase()
    }

    val kycConfigurationsUseCaseDelegate = registerFactory<SetKycConfigurationsUseCase> {
        SetKycConfigurationsUseCase()
    }

    /**
     * The Get and Set doc-type use cases are distinct classes, so each one gets its own class key
     * beside the other.
     */
    val docTypesUseCaseDelegate = registerFactory<GetDocTypesUseCase> {
        GetDocTypesUseCase()
    }

    val setDocTypesUseCaseDelegate = registerFactory<SetDocTypesUseCase> {
        SetDocTypesUseCase()
    }

    val blacklistUseCaseDelegate = registerFactory<MaybeRequestNewVersionBlacklistUseCase> {
        MaybeRequestNewVersionBlacklistUseCase()
    }

    /**
     * This flow-configuration getter comes from the payment flow package, while its setter below
     * comes from the commons initializer package. Each is keyed by its own class.
     */
    val flowConfigurationUseCaseDelegate = registerFactory<GetFlowConfigurationUseCase> {
        GetFlowConfigurationUseCase()
    }

    val pixStatusUseCaseDelegate = registerFactory<GetPixStatusUseCase> {
        GetPixStatusUseCase()
    }

    val pointConfigurationsUseCaseDelegate = registerFactory<GetPointConfigurationsUseCase> {
        GetPointConfigurationsUseCase()
    }

    val paymentConfigurationsUseCaseDelegate = registerFactory<GetPaymentConfigurationsUseCase> {
        GetPaymentConfigurationsUseCase()
    }

    val voucherEnabledUseCaseDelegate = registerFactory<SetVoucherEnabledUseCase> {
        SetVoucherEnabledUseCase()
    }

    val pointConfigUseCaseDelegate = registerFactory<GetPointConfigUseCase> {
        GetPointConfigUseCase()
    }

    val userProfileUseCaseDelegate = registerFactory<SetUserProfileUseCase> {
        SetUserProfileUseCase()
    }

    /**
     * This is the setter counterpart of the flow-configuration getter registered above, under a
     * different class key.
     */
    val setFlowConfigurationUseCaseDelegate = registerFactory<SetFlowConfigurationUseCase> {
        SetFlowConfigurationUseCase()
    }

    val pixV2StatusUseCaseDelegate = registerFactory<SetPixV2StatusUseCase> {
        SetPixV2StatusUseCase()
    }

    val installmentsUseCaseDelegate = registerFactory<SetInstallmentsUseCase> {
        SetInstallmentsUseCase()
    }

    val onBoardingDefaultUseCaseDelegate = registerFactory<GetOnBoardingDefaultUseCase> {
        GetOnBoardingDefaultUseCase()
    }

    /**
     * Store creation and store lookup come from different packages but register in the same way.
     * Each is built fresh on every resolution.
     */
    val createDefaultStoreUseCaseDelegate = registerFactory<CreateDefaultStoreUseCase> {
        CreateDefaultStoreUseCase()
    }

    val storeUseCaseDelegate = registerFactory<GetStoreUseCase> {
        GetStoreUseCase()
    }

    val handlePosUseCaseDelegate = registerFactory<HandlePosUseCase> {
        HandlePosUseCase()
    }

    val jurosInChargeOfUseCaseDelegate = registerFactory<SetJurosInChargeOfUseCase> {
        SetJurosInChargeOfUseCase()
    }

    /**
     * Financing cost and identification type are payment-flow use cases registered in this commons
     * module alongside the initializer ones.
     */
    val financingCostUseCaseDelegate = registerFactory<GetFinancingCostUseCase> {
        GetFinancingCostUseCase()
    }

    val identificationTypeUseCaseDelegate = registerFactory<GetIdentificationTypeUseCase> {
        GetIdentificationTypeUseCase()
    }

    val configsProviderUseCaseDelegate = registerFactory<GetConfigsProviderUseCase> {
        GetConfigsProviderUseCase()
    }

    val configurationValuesUseCaseDelegate = registerFactory<SetConfigurationValuesUseCase> {
        SetConfigurationValuesUseCase()
    }

    /**
     * To add a use case, add one more property that calls registerFactory with its class. The
     * position of the property affects only the order in which definitions are added to the
     * container.
     */
    val initializerConfigurationUseCaseDelegate = registerFactory<InitializerConfigurationUseCase> {
        InitializerConfigurationUseCase()
    }
}
