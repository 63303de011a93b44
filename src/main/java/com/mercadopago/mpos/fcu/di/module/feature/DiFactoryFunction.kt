/*
 * Maps an integer factoryId to a factory. Depending on the id, invoke builds a feature object
 * whose constructor arguments come from ServiceLocator, wraps the scope passed as p1 into
 * ModuleParams for a provider, or runs a callback on p1. Each constructing case resolves its
 * dependencies at call time with null params, so the bindings it names must already be registered.
 * Each cast to the expected type throws if a binding returns another type. Some cases consume
 * types that other cases produce: case 4 resolves the types built by cases 8 and 10 and by
 * provider 23, and case 25 resolves the type built by provider 24. The second constructor fixes
 * factoryId to 28, the error callback, and ignores its tag.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import androidx.camera.camera2.internal.compat.c
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.instore.selling.facade.presentation.unifiedpaymentv2.SellingFrameworkUnifiedPaymentV2Facade
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.ConfigRepository
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.IsKYCAvailableUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycTrackingUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderDeviceStore
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SavedReadersUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.OTAUpdateUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.SessionSiteIdHolder
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.repositories.FlowRepository
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.AppInitializationUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowRepositoryCheckUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowSetupUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetIntegrationsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetOtaUpdateInitiativeUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationInitUseCase2
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IntegrationSyncUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.NewReadersFlowUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.OnBoardingConfigurationsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistoryInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistorySyncUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistorySyncUseCase2
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentSetupUseCase
import com.mercadopago.payment.flow.fcu.domain.repositories.PixRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SessionHistoryUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SiteInitUseCase2
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardView
import com.mercadopago.mpos.fcu.helpers.FcuRepositories
import com.mercadopago.mpos.fcu.navigation.FlowEngineNavigator
import com.mercadopago.mpos.fcu.navigation.idealPairing.IdealPairingNavigation
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.initialization.GetFlowConfigurationUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import java.util.Objects

// Feature DI factories and callbacks, selected by factoryId.
class DiFactoryFunction(
    @JvmField val factoryId: Int
) : Function1<Any?, Any?> {

    // Creates the error-logging callback; the argument is not used.
    constructor(tag: String) : this(28)

    /**
     * How p1 is read depends on factoryId. Cases 0–20, 26 and 27 ignore it, cases 21–24 read it as
     * a DiScope, case 25 as ModuleParams, case 28 as PointApiError, and every other id as the
     * read-card activity. Negative ids and ids above 28 all reach else, so a wrong id throws at
     * the activity cast unless p1 happens to be that activity.
     */
    override fun invoke(p1: Any?): Any? = when (factoryId) {
        // Resolves the same LimitRepo dependency as case 14; the two cases differ only in the
        // class built.
        0 -> PaymentInitUseCase(
            repo = ServiceLocator.resolveWithParams(LimitRepo::class.java, null) as LimitRepo
        )

        // Needs both LocalRepository and JobRepository registered; case 6 also resolves
        // LocalRepository, and case 4 also resolves JobRepository.
        1 -> SavedReadersUseCase(
            localRepository = ServiceLocator.resolveWithParams(LocalRepository::class.java, null) as LocalRepository,
            jobRepository = ServiceLocator.resolveWithParams(JobRepository::class.java, null) as JobRepository
        )

        // Built with no arguments, so it needs no ServiceLocator binding and works before any
        // registration.
        2 -> ReaderUseCase()

        // SessionInfoSource is also resolved by cases 7, 12, 25 and 26.
        3 -> SessionSiteIdHolder(
            sessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource
        )

        // Resolves five bindings in argument order. Three of them are the types that cases 10 and
        // 8 and provider 23 produce, so those bindings must also be registered, or this case fails
        // even if JobRepository is present.
        4 -> AppInitializationUseCase(
            getIntegrationsUseCase = ServiceLocator.resolveWithParams(GetIntegrationsUseCase::class.java, null) as GetIntegrationsUseCase,
            getFlowConfigurationUseCase = ServiceLocator.resolveWithParams(GetFlowConfigurationUseCase::class.java, null) as GetFlowConfigurationUseCase,
            onBoardingConfigurationsUseCase = ServiceLocator.resolveWithParams(OnBoardingConfigurationsUseCase::class.java, null) as OnBoardingConfigurationsUseCase,
            jobRepository = ServiceLocator.resolveWithParams(JobRepository::class.java, null) as JobRepository,
            newReadersFlowUseCase = ServiceLocator.resolveWithParams(NewReadersFlowUseCase::class.java, null) as NewReadersFlowUseCase
        )

        // Needs no bindings, like cases 2 and 27.
        5 -> OTAUpdateUseCase()

        // Shares the LocalRepository binding with case 1.
        6 -> ReaderDeviceStore(
            localRepository = ServiceLocator.resolveWithParams(LocalRepository::class.java, null) as LocalRepository
        )

        // Needs both SessionInfoSource and TerminalRepo; TerminalRepo is the same binding that
        // cases 18–20 use.
        7 -> SessionHistoryUseCase(
            sessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource,
            terminalRepo = ServiceLocator.resolveWithParams(TerminalRepo::class.java, null) as TerminalRepo
        )

        // OnboardingStateModel is looked up as a binding rather than created here, so it must be
        // registered like the repository.
        8 -> OnBoardingConfigurationsUseCase(
            configRepository = ServiceLocator.resolveWithParams(ConfigRepository::class.java, null) as ConfigRepository,
            onboardingStateModel = ServiceLocator.resolveWithParams(OnboardingStateModel::class.java, null) as OnboardingStateModel
        )

        // Takes only UserRepo, the same binding used by cases 11 and 25.
        9 -> FlowRepositoryCheckUseCase(
            userRepo = ServiceLocator.resolveWithParams(UserRepo::class.java, null) as UserRepo
        )

        // The FlowRepository it wraps is the only dependency; case 4 resolves the result of this
        // type.
        10 -> GetIntegrationsUseCase(
            repo = ServiceLocator.resolveWithParams(FlowRepository::class.java, null) as FlowRepository
        )

        // Same single UserRepo dependency as case 9, building a different use case.
        11 -> FlowSetupUseCase(
            userRepo = ServiceLocator.resolveWithParams(UserRepo::class.java, null) as UserRepo
        )

        // Has the widest dependency set here, five bindings. The two KYC use cases are resolved as
        // bindings too, so they need their own registration.
        12 -> GetPixStatusUseCase(
            pixRepository = ServiceLocator.resolveWithParams(PixRepository::class.java, null) as PixRepository,
            sessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource,
            statusRepo = ServiceLocator.resolveWithParams(StatusRepo::class.java, null) as StatusRepo,
            isKycAvailableUseCase = ServiceLocator.resolveWithParams(IsKYCAvailableUseCase::class.java, null) as IsKYCAvailableUseCase,
            kycTrackingUseCase = ServiceLocator.resolveWithParams(KycTrackingUseCase::class.java, null) as KycTrackingUseCase
        )

        // The only case that resolves LogRepo.
        13 -> SiteInitUseCase2(
            logRepo = ServiceLocator.resolveWithParams(LogRepo::class.java, null) as LogRepo
        )

        // Same LimitRepo binding as case 0.
        14 -> PaymentSetupUseCase(
            repo = ServiceLocator.resolveWithParams(LimitRepo::class.java, null) as LimitRepo
        )

        // Cases 15, 16 and 17 all depend only on ReceiptRepo.
        15 -> IntegrationSyncUseCase(
            receiptRepo = ServiceLocator.resolveWithParams(ReceiptRepo::class.java, null) as ReceiptRepo
        )

        // Same ReceiptRepo dependency as cases 15 and 17.
        16 -> IntegrationInitUseCase2(
            receiptRepo = ServiceLocator.resolveWithParams(ReceiptRepo::class.java, null) as ReceiptRepo
        )

        // Same ReceiptRepo dependency as cases 15 and 16.
        17 -> IntegrationInitUseCase(
            receiptRepo = ServiceLocator.resolveWithParams(ReceiptRepo::class.java, null) as ReceiptRepo
        )

        // Cases 18, 19 and 20 depend only on TerminalRepo, which case 7 also resolves.
        18 -> PaymentHistorySyncUseCase(
            terminalRepo = ServiceLocator.resolveWithParams(TerminalRepo::class.java, null) as TerminalRepo
        )

        // Same TerminalRepo dependency as cases 18 and 20.
        19 -> PaymentHistoryInitUseCase(
            terminalRepo = ServiceLocator.resolveWithParams(TerminalRepo::class.java, null) as TerminalRepo
        )

        // Same TerminalRepo dependency as cases 18 and 19.
        20 -> PaymentHistorySyncUseCase2(
            terminalRepo = ServiceLocator.resolveWithParams(TerminalRepo::class.java, null) as TerminalRepo
        )

        // The bindings of MiscFeatureModule, built by their providers. FcuRepositories resolves
        // the same LocalRepository and UserRepo bindings that other cases here use separately.
        21 -> FcuRepositoriesProvider(ModuleParams.of(p1 as? DiScope))

        // Because as? is used, a null p1 or a non-DiScope p1 passes null to ModuleParams.of
        // instead of throwing.
        22 -> GetOtaUpdateInitiativeUseCaseProvider(ModuleParams.of(p1 as? DiScope))

        // Produces the type that cases 4 and 26 resolve from ServiceLocator.
        23 -> NewReadersFlowUseCaseProvider(ModuleParams.of(p1 as? DiScope))

        // Like cases 21–23, a p1 of another type does not fail the cast here.
        24 -> NewReadersFlagUseCaseProvider(ModuleParams.of(p1 as? DiScope))

        // p1 must be a ModuleParams. A null p1 or another type makes the cast throw before the
        // navigator is built. In the lookup, the first pass takes the first non-null element that
        // is an exact String match. The second pass checks assignability
        // only if the first finds nothing. For params [7, null, "R1"] the name is "R1". For [7, 8]
        // both passes miss and the name is null, and a non-String match also becomes null through
        // as?. nfcRepository receives the NewReadersFlagUseCase binding, the same type that case
        // 24 builds.
        25 -> FlowEngineNavigator(
            context = ServiceLocator.resolveWithParams(Context::class.java, null) as Context,
            userRepo = ServiceLocator.resolveWithParams(UserRepo::class.java, null) as UserRepo,
            sessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource,
            // First String parameter passed to the module, or null.
            nfcPairingDeviceName = p1.let { moduleParam ->
                val param = (moduleParam as ModuleParams).params
                (param.find { it != null && (it.javaClass == String::class.java) }
                    ?: param.filterNotNull().find { String::class.java.isAssignableFrom(it::class.java) }) as? String
            },
            nfcRepository = ServiceLocator.resolveWithParams(NewReadersFlagUseCase::class.java, null) as NewReadersFlagUseCase
        )

        // Needs SessionInfoSource and the NewReadersFlowUseCase binding that provider 23 supplies.
        26 -> IdealPairingNavigation(
            sessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource,
            newReadersFlowUseCase = ServiceLocator.resolveWithParams(NewReadersFlowUseCase::class.java, null) as NewReadersFlowUseCase
        )

        // Constructed without arguments and without any lookup.
        27 -> SellingFrameworkUnifiedPaymentV2Facade()

        // Reached either by the id directly or through the String constructor, which always
        // selects this id.
        28 -> {
            // Throws if p1 is null or not a PointApiError, before anything is logged.
            val error = p1 as PointApiError
            Objects.toString(error)
            MposLogger.logVerbose()
            // The block yields Unit, the same result the else branch gets from runOnUiThread. That
            // branch posts the object built by c to the activity's UI thread, passing it the
            // activity, the cancelled-payment and try-again strings, an error key and a
            // medium-illustration variation.
            Unit
        }

        else -> (p1 as IdealReadCardView as IdealReadCardActivity).let { activity ->
            activity.runOnUiThread(
                c(
                    16,
                    activity,
                    arrayOf(
                        activity.getString(FcuStringIds.core_newland_cancelled_payment),
                        "",
                        activity.getString(FcuStringIds.core_try_again_button)
                    ),
                    "mpp_device_generic_error",
                    AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                )
            )
        }
    }
}
