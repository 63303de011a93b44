/*
 * Builds one object per call for a dependency container, choosing the type by the integer
 * factoryId fixed at construction. invoke switches on that id and gets each constructor argument
 * from ServiceLocator.resolveV2 (in one case from ServiceInjector.resolve). It casts each argument
 * to the parameter type and returns the new instance as Any. Several cases take types that other
 * cases construct, such as case 20 taking the use cases of cases 10 and 12, so those types must be
 * resolvable when the dependent case runs. FeatureModule pairs ids 0 to 7 with the classes they
 * construct.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.domain.repository.minmaxamount.MinMaxAmountRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetMinMaxAmountConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SelectReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ConfigRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.repositories.TerminalRepository
import com.mercadopago.mpos.fcu.domain.repositories.VersionRepository
import com.mercadopago.mpos.fcu.domain.usecases.PromotionCodeUseCase
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.AppInitializationUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.AppUserInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.BasicConfigInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.FlowStartUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetIntegrationsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetPaymentConfigurationsUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.IgniteInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentHistoryCheckUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PaymentSellerInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.PixV2InitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SiteInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.VersionBlacklistFlowUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.VoucherConfigInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.mPosPointService.MPosPointServiceUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromServerUseCase
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterActivityTracking
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ToggleCashManagementPresenter
import com.mercadopago.mpos.fcu.features.pos.model.StorePosSelectionModel
import com.mercadopago.mpos.fcu.features.pos.presenter.PosSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.StoreSelectionAnalytics
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StorePosSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StoreSelectionTracking
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.selling.di.impl.ServiceInjector
import kotlin.jvm.functions.Function1

// Creates the dependency selected by factoryId.
@Suppress("UNCHECKED_CAST")
internal class FeatureFactory(
    val factoryId: Int
) : Function1<ModuleParams, Any> {
    /**
     * Each call runs a constructor again, so every invocation returns a fresh instance, and
     * arguments are resolved at call time rather than when the factory is created. A resolved
     * value of the wrong type fails its cast with ClassCastException, and a null one throws on the
     * cast to a non-null type, so a missing dependency surfaces here as an exception, never as a
     * null result.
     */
    override fun invoke(params: ModuleParams): Any {
        // Ids 0 to 28 each select one type, and every other value, negative ones or 29 and above
        // included, falls to the else branch. Example: FeatureFactory(4) resolves
        // StorePosSelectionModel and returns a StorePosSelectionPresenter, while
        // FeatureFactory(42) returns a PairingReaderUseCase.
        return when (factoryId) {
            0 -> {
                // FeatureModule binds TerminalRepository to FeatureDependencyFactory2(27), not to
                // a case of this class.
                val pointRepo = ServiceLocator.resolveV2(TerminalRepository::class.java, null) as TerminalRepository
                CreateStoreAddressUseCase(pointRepo)
            }
            1 -> {
                // FeatureModule binds CloseRegisterActivityTracking to case 2 below, which
                // constructs it with no arguments.
                val tracking = ServiceLocator.resolveV2(CloseRegisterActivityTracking::class.java, null) as CloseRegisterActivityTracking
                ToggleCashManagementPresenter(tracking)
            }
            2 -> {
                // Cases 2, 3 and 7 take no arguments, so they resolve nothing and cannot fail on a
                // missing dependency.
                CloseRegisterActivityTracking()
            }
            3 -> {
                StoreSelectionTracking()
            }
            4 -> {
                // FeatureModule binds StorePosSelectionModel to case 5, whose own arguments are
                // SettingsRepo, StatusRepo and GetStoreFromServerUseCase.
                val model = ServiceLocator.resolveV2(StorePosSelectionModel::class.java, null) as StorePosSelectionModel
                StorePosSelectionPresenter(model)
            }
            5 -> {
                val repo = ServiceLocator.resolveV2(SettingsRepo::class.java, null) as SettingsRepo
                val statusRepo = ServiceLocator.resolveV2(StatusRepo::class.java, null) as StatusRepo
                val getStorUseCase = ServiceLocator.resolveV2(GetStoreFromServerUseCase::class.java, null) as GetStoreFromServerUseCase
                StorePosSelectionModel(repo, statusRepo, getStorUseCase)
            }
            6 -> {
                val repo = ServiceLocator.resolveV2(SettingsRepo::class.java, null) as SettingsRepo
                // FeatureModule binds StoreSelectionAnalytics to case 7. PosSelectionPresenter
                // also takes SettingsRepo, like the model of case 5.
                val tracking = ServiceLocator.resolveV2(StoreSelectionAnalytics::class.java, null) as StoreSelectionAnalytics
                PosSelectionPresenter(repo, tracking)
            }
            7 -> {
                StoreSelectionAnalytics()
            }
            8 -> {
                // Only this case resolves through ServiceInjector.resolve, with a single argument,
                // while every other case uses ServiceLocator.resolveV2 with null, so
                // ConfigRepository has to be available from ServiceInjector.
                val repository = ServiceInjector.resolve(ConfigRepository::class.java) as ConfigRepository
                ConnectedReaderUseCase(repository)
            }
            9 -> {
                val terminalRepository = ServiceLocator.resolveV2(TerminalRepo::class.java, null) as TerminalRepo
                PaymentHistoryCheckUseCase(terminalRepository)
            }
            10 -> {
                // Case 20 resolves GetPaymentConfigurationsUseCase, the type this case constructs,
                // as one of its two arguments.
                val repository = ServiceLocator.resolveV2(PointRepository::class.java, null) as PointRepository
                val statusRepo = ServiceLocator.resolveV2(StatusRepo::class.java, null) as StatusRepo
                GetPaymentConfigurationsUseCase(repository, statusRepo)
            }
            11 -> {
                val userRepository = ServiceLocator.resolveV2(UserRepo::class.java, null) as UserRepo
                // Cases 11 and 15 take only UserRepo. Case 17 takes UserRepo together with
                // VersionRepository.
                FlowInitUseCase(userRepository)
            }
            12 -> {
                // Case 20 also resolves PaymentSellerInitUseCase, the type this case constructs.
                // Like cases 10 and 23, this one pairs a repository with StatusRepo.
                val repo = ServiceLocator.resolveV2(LimitRepo::class.java, null) as LimitRepo
                val statusRepo = ServiceLocator.resolveV2(StatusRepo::class.java, null) as StatusRepo
                PaymentSellerInitUseCase(repo, statusRepo)
            }
            13 -> {
                val repository = ServiceLocator.resolveV2(DeviceRepo::class.java, null) as DeviceRepo
                AppUserInitUseCase(repository)
            }
            14 -> {
                val repository = ServiceLocator.resolveV2(PixStatusStorage::class.java, null) as PixStatusStorage
                PixV2InitUseCase(repository)
            }
            15 -> {
                val userRepository = ServiceLocator.resolveV2(UserRepo::class.java, null) as UserRepo
                FlowStartUseCase(userRepository)
            }
            16 -> {
                // LocalRepository is the sole argument here, in case 28 and in the else branch.
                val localRepository = ServiceLocator.resolveV2(LocalRepository::class.java, null) as LocalRepository
                DeviceInitUseCase(localRepository)
            }
            17 -> {
                val userRepository = ServiceLocator.resolveV2(UserRepo::class.java, null) as UserRepo
                val versionRepository = ServiceLocator.resolveV2(VersionRepository::class.java, null) as VersionRepository
                VersionBlacklistFlowUseCase(userRepository, versionRepository)
            }
            18 -> {
                val useCase = ServiceLocator.resolveV2(GetIntegrationsUseCase::class.java, null) as GetIntegrationsUseCase
                // GetIntegrationsUseCase is only resolved here, since no case of this class
                // constructs it.
                MPosPointServiceUseCase(useCase)
            }
            19 -> {
                val repository = ServiceLocator.resolveV2(LogRepo::class.java, null) as LogRepo
                SiteInitUseCase(repository)
            }
            20 -> {
                // Both arguments are use cases that cases 10 and 12 construct, and each of those
                // takes StatusRepo.
                val configurationsUseCase = ServiceLocator.resolveV2(GetPaymentConfigurationsUseCase::class.java, null) as GetPaymentConfigurationsUseCase
                val sellerInitUseCase = ServiceLocator.resolveV2(PaymentSellerInitUseCase::class.java, null) as PaymentSellerInitUseCase
                VoucherConfigInitUseCase(configurationsUseCase, sellerInitUseCase)
            }
            21 -> {
                val minMaxAmountRepository = ServiceLocator.resolveV2(MinMaxAmountRepository::class.java, null) as MinMaxAmountRepository
                GetMinMaxAmountConfigUseCase(minMaxAmountRepository)
            }
            22 -> {
                // No case here constructs AppInitializationUseCase or GetPixStatusUseCase, so both
                // must come from elsewhere in the locator. FinancingRepository is the only
                // repository among the three arguments.
                val appInitializationUseCase = ServiceLocator.resolveV2(AppInitializationUseCase::class.java, null) as AppInitializationUseCase
                val financingRepo = ServiceLocator.resolveV2(FinancingRepository::class.java, null) as FinancingRepository
                val getPixStatus = ServiceLocator.resolveV2(GetPixStatusUseCase::class.java, null) as GetPixStatusUseCase
                BasicConfigInitUseCase(appInitializationUseCase, financingRepo, getPixStatus)
            }
            23 -> {
                val repository = ServiceLocator.resolveV2(QrRepository::class.java, null) as QrRepository
                val statusRepo = ServiceLocator.resolveV2(StatusRepo::class.java, null) as StatusRepo
                PromotionCodeUseCase(repository, statusRepo)
            }
            24 -> {
                // The variable named igniteRepository holds the resolved IgniteUseCase, which is
                // passed as is to IgniteInitUseCase.
                val igniteRepository = ServiceLocator.resolveV2(IgniteUseCase::class.java, null) as IgniteUseCase
                IgniteInitUseCase(igniteRepository)
            }
            25 -> {
                // Cases 25 and 26 take the same PaymentRepository type and differ only in the use
                // case they return.
                val paymentRepository = ServiceLocator.resolveV2(PaymentRepository::class.java, null) as PaymentRepository
                SettingFlowUseCase(paymentRepository)
            }
            26 -> {
                val paymentRepository = ServiceLocator.resolveV2(PaymentRepository::class.java, null) as PaymentRepository
                FlagUseCase(paymentRepository)
            }
            27 -> {
                // This is the only case that resolves JobRepository.
                val repository = ServiceLocator.resolveV2(JobRepository::class.java, null) as JobRepository
                GetReadersConfigUseCase(repository)
            }
            28 -> {
                // Case 28 and the else branch resolve the same argument type and differ only in
                // the use case they build.
                val localRepository = ServiceLocator.resolveV2(LocalRepository::class.java, null) as LocalRepository
                SelectReaderUseCase(localRepository)
            }
            else -> {
                // Reached for every id outside 0 to 28, so a mistyped id yields a
                // PairingReaderUseCase instead of an error.
                val localRepository = ServiceLocator.resolveV2(LocalRepository::class.java, null) as LocalRepository
                PairingReaderUseCase(localRepository)
            }
        }
    }
}
