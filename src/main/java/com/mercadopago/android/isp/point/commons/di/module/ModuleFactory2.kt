/*
 * Builds one kind of object per factory instance: `invoke` switches on the fixed `factoryIndex`
 * and returns a new fragment, subscriber, presenter or use case. Index 0 is the only branch that
 * reads `ModuleParams`. It picks values out of the params by runtime type through `findParameter`
 * and `requireParameter`. All other branches fill every constructor argument by calling
 * `ServiceLocator.resolve` with the dependency's class and null. Several use cases built here
 * take, as dependencies, other use cases that this same `when` can also build at other indexes.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.net.Uri
import androidx.core.os.bundleOf
import com.mercadopago.android.isp.point.commons.data.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository
import com.mercadopago.android.isp.point.commons.domain.repository.ConfigRepository
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseWorkingDayUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.DepositCashUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetCashRegistersUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetOperationsSummaryUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetPosActivitiesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetWorkingDayUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.WithdrawCashUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.compliance.ComplianceUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.ConfigsProviderUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.MaybeRequestNewVersionBlacklistUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInitializerConfigurationValuesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInstallmentsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.IsKYCAvailableUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycTrackingUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.SetKYCConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.FlowUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromServerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoresUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.OpenPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.TogglePosCashManagementUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.preinit.GetPreInitUseCase
import com.mercadopago.android.isp.point.commons.initializer.StoreWarningPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmniChannelSubscriber
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.initialization.FinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetPointsUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments.CatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator

/**
 * Implements `Function1` so an instance can be handed around as a plain factory lambda.
 * `factoryIndex` is read on every `invoke` and chooses the branch. An index outside 0 to 28,
 * including a negative one, falls through to the final `else` and produces an `OpenPosUseCase`.
 */
class ModuleFactory2(val factoryIndex: Int) : Function1<ModuleParams, Any> {
    /**
     * The return type is `Any`, so callers must cast the result. Each call runs a constructor
     * again, so the top-level object is new on every invocation. Nested dependencies are whatever
     * `ServiceLocator.resolve` hands back.
     */
    override fun invoke(moduleParams: ModuleParams): Any = when (factoryIndex) {
        0 -> {
            // The flag is the first value that `findParameter` matches for `Boolean`. If
            // `ModuleParams` holds more than one candidate, the earliest in `values` order wins.
            // `requireParameter` throws `ParameterNotFoundException` instead of returning null
            // when nothing matches.
            val isCatalogV3Enabled = requireParameter<Boolean>(moduleParams)
            if (isCatalogV3Enabled) {
                // A `Cart` is mandatory in both branches, so a missing cart fails the same way
                // whatever the flag says. In this branch any `Uri` in the params is ignored.
                val cart = requireParameter<Cart>(moduleParams)
                CatalogFragment().apply {
                    // `bundleOf` copies the cart into the fragment's arguments. The literal key is
                    // the only link to whatever later reads those arguments, so renaming it on one
                    // side alone breaks that lookup.
                    arguments = bundleOf(
                        "cart" to cart
                    )
                }
            } else {
                // Same lookup as the other branch. It is repeated here because each branch of the
                // `if` builds its own local.
                val cart = requireParameter<Cart>(moduleParams)
                // Unlike the cart, the `Uri` is optional. When absent, `findParameter` returns
                // null and that null is still stored under "omni_uri_args" in the bundle below.
                val omniChannelArgs = findParameter<Uri>(moduleParams)
                CatalogOmnichannelFragment().apply {
                    arguments = bundleOf(
                        "cart" to cart,
                        "omni_uri_args" to omniChannelArgs
                    )
                }
            }
        }
        // No-argument constructor; no params or locator lookups are involved.
        1 -> OmniChannelSubscriber()
        2 -> PaymentAnalytics()
        // Each named argument triggers its own `resolve` call, evaluated in the order written. Any
        // of the four lookups being unable to supply its type stops construction of the presenter.
        3 -> StoreWarningPresenter(
            sellerModel = ServiceLocator.resolve(SellerModel::class.java, null),
            storePosModel = ServiceLocator.resolve(StorePosModel::class.java, null),
            sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null),
            beginCartPaymentMediator = ServiceLocator.resolve(BeginCartPaymentMediator::class.java, null)
        )
        // Single-dependency constructor. `LimitRepo` is also the only dependency of
        // `SetInstallmentsUseCase` at index 27.
        4 -> PaymentHelper(
            limitRepo = ServiceLocator.resolve(LimitRepo::class.java, null)
        )
        5 -> ComplianceUseCase(
            onboardingStateModel = ServiceLocator.resolve(OnboardingStateModel::class.java, null)
        )
        // Nine dependencies are resolved, one call each. `SessionInfoSource` is fetched separately
        // here and again at indexes 3 and 9, so whether those share one object depends on the
        // locator.
        6 -> ConfigsProviderUseCase(
            getPointsUseCase = ServiceLocator.resolve(GetPointsUseCase::class.java, null),
            setDocTypesUseCase = ServiceLocator.resolve(SetDocTypesUseCase::class.java, null),
            financingCostsUseCase = ServiceLocator.resolve(FinancingCostsUseCase::class.java, null),
            getPaymentConfigUseCase = ServiceLocator.resolve(GetPaymentConfigUseCase::class.java, null),
            maybeRequestNewVersionBlacklistUseCase = ServiceLocator.resolve(MaybeRequestNewVersionBlacklistUseCase::class.java, null),
            sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null),
            getPointConfigUseCase = ServiceLocator.resolve(GetPointConfigUseCase::class.java, null),
            getPointConfigurationsUseCase = ServiceLocator.resolve(GetPointConfigurationsUseCase::class.java, null),
            getDocTypesUseCase = ServiceLocator.resolve(GetDocTypesUseCase::class.java, null)
        )
        7 -> SettingFlowUseCase(
            paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null)
        )
        // Consumes `IsKYCAvailableUseCase` and `GetFlowConfigurationUseCase` through the locator
        // rather than constructing them, so neither is built in this file.
        8 -> SetKYCConfigurationsUseCase(
            configRepository = ServiceLocator.resolve(ConfigRepository::class.java, null),
            onboardingStateModel = ServiceLocator.resolve(OnboardingStateModel::class.java, null),
            getFlowConfigurationUseCase = ServiceLocator.resolve(GetFlowConfigurationUseCase::class.java, null),
            isKYCAvailableUseCase = ServiceLocator.resolve(IsKYCAvailableUseCase::class.java, null)
        )
        // Five locator lookups. `IsKYCAvailableUseCase` is requested here as well as at index 8.
        9 -> GetPixStatusUseCase(
            pixRepository = ServiceLocator.resolve(PixRepository::class.java, null),
            sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null),
            statusRepo = ServiceLocator.resolve(StatusRepo::class.java, null),
            isKYCAvailableUseCase = ServiceLocator.resolve(IsKYCAvailableUseCase::class.java, null),
            kycTrackingUseCase = ServiceLocator.resolve(KycTrackingUseCase::class.java, null)
        )
        10 -> FlowUseCase(
            userRepo = ServiceLocator.resolve(UserRepo::class.java, null)
        )
        // Depends on `ConfigsProviderUseCase`, the type built at index 6. Resolving it here nests
        // a second round of nine lookups inside this one, so a cycle between bindings would
        // recurse.
        11 -> InitializerConfigurationUseCase(
            configsProviderUseCase = ServiceLocator.resolve(ConfigsProviderUseCase::class.java, null),
            setInitializerConfigurationValuesUseCase = ServiceLocator.resolve(SetInitializerConfigurationValuesUseCase::class.java, null)
        )
        12 -> GetPreInitUseCase(
            terminalRepository = ServiceLocator.resolve(TerminalRepository::class.java, null)
        )
        13 -> IgniteUseCase(
            operationRepository = ServiceLocator.resolve(OperationRepository::class.java, null)
        )
        // This and the other cash-register use cases at 15, 17, 18, 20, 21 and 22 each take only a
        // `CardRepository`.
        14 -> DepositCashUseCase(
            cardRepository = ServiceLocator.resolve(CardRepository::class.java, null)
        )
        15 -> GetCashRegistersUseCase(
            cardRepository = ServiceLocator.resolve(CardRepository::class.java, null)
        )
        16 -> SetFlowConfigurationUseCase(
            userRepo = ServiceLocator.resolve(UserRepo::class.java, null)
        )
        17 -> WithdrawCashUseCase(
            cardRepository = ServiceLocator.resolve(CardRepository::class.java, null)
        )
        18 -> GetWorkingDayUseCase(
            cardRepository = ServiceLocator.resolve(CardRepository::class.java, null)
        )
        19 -> FlagUseCase(
            paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null)
        )
        20 -> CloseWorkingDayUseCase(
            cardRepository = ServiceLocator.resolve(CardRepository::class.java, null)
        )
        21 -> GetPosActivitiesUseCase(
            cardRepository = ServiceLocator.resolve(CardRepository::class.java, null)
        )
        22 -> GetOperationsSummaryUseCase(
            cardRepository = ServiceLocator.resolve(CardRepository::class.java, null)
        )
        // Composes seven use cases, every one of which this class can build at indexes 14, 15, 17,
        // 18, 20, 21 and 22. Building it therefore may trigger up to seven nested resolutions,
        // each of which asks for a `CardRepository`.
        23 -> CloseRegisterUseCase(
            getCashRegistersUseCase = ServiceLocator.resolve(GetCashRegistersUseCase::class.java, null),
            depositCashUseCase = ServiceLocator.resolve(DepositCashUseCase::class.java, null),
            withdrawCashUseCase = ServiceLocator.resolve(WithdrawCashUseCase::class.java, null),
            getWorkingDayUseCase = ServiceLocator.resolve(GetWorkingDayUseCase::class.java, null),
            closeWorkingDayUseCase = ServiceLocator.resolve(CloseWorkingDayUseCase::class.java, null),
            getPosActivitiesUseCase = ServiceLocator.resolve(GetPosActivitiesUseCase::class.java, null),
            getOperationsSummaryUseCase = ServiceLocator.resolve(GetOperationsSummaryUseCase::class.java, null)
        )
        // Indexes 24 and 25 take identical dependency sets, a `UserRepository` and a
        // `SettingsRepo`, and differ only in the class constructed.
        24 -> GetStoreFromPosUseCase(
            userRepository = ServiceLocator.resolve(UserRepository::class.java, null),
            settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null)
        )
        25 -> GetStoreFromServerUseCase(
            userRepository = ServiceLocator.resolve(UserRepository::class.java, null),
            settingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null)
        )
        26 -> TogglePosCashManagementUseCase(
            userRepository = ServiceLocator.resolve(UserRepository::class.java, null)
        )
        27 -> SetInstallmentsUseCase(
            limitRepo = ServiceLocator.resolve(LimitRepo::class.java, null)
        )
        // Last explicit index. Every other index value lands in the `else` below, which constructs
        // `OpenPosUseCase` from a `UserRepository`.
        28 -> GetStoresUseCase(
            userRepository = ServiceLocator.resolve(UserRepository::class.java, null)
        )
        else -> OpenPosUseCase(
            userRepository = ServiceLocator.resolve(UserRepository::class.java, null)
        )
    }

    // Looks for an exact type match first, then falls back to any assignable value.
    private inline fun <reified T : Any> findParameter(moduleParams: ModuleParams): T? {
        // `values` is scanned up to twice, so its order decides which of several matching values
        // is returned.
        val values = moduleParams.values
        // The first pass skips nulls and requires the runtime class to equal `T` exactly. For
        // example, with a subclass instance listed before an exact `T` instance, the exact one is
        // still chosen. The second pass then accepts the first subclass or implementer.
        val match = values.firstOrNull { it != null && (it.javaClass == T::class.java) }
            ?: values.firstOrNull { it != null && T::class.java.isAssignableFrom(it.javaClass) }
        // After either pass succeeds the safe cast holds. When both passes find nothing, `match`
        // is null and so is the result.
        return match as? T
    }

    /**
     * Wraps `findParameter` and turns a null result into `ParameterNotFoundException`. The message
     * uses `qualifiedName`, which is null for local or anonymous classes and then appears as the
     * text "null".
     */
    private inline fun <reified T : Any> requireParameter(moduleParams: ModuleParams): T =
        findParameter<T>(moduleParams)
            ?: throw ParameterNotFoundException(
                "No value found for type '${T::class.qualifiedName}'"
            )
}
