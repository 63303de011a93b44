/*
 * Builds objects for a dependency-injection setup and runs a few screen actions, all through one
 * Function1<Any, Any> whose branch is fixed by the integer given at construction. Branches 0 to 22
 * expect a ModuleParams argument, ask ServiceLocator for each constructor dependency in turn, and
 * return a new use case built from them. Branches 23 to 27 call one method on a congrats view, a
 * close-register error view or a Context and return its result. Branch 28 and the else branch show
 * or hide two close-register layouts. No state is kept besides caseIndex, so one instance always
 * does the same job on every call.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.content.Context
import android.view.View
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.repository.ReceiptRepository
import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.commons.domain.repository.minmaxamount.MinMaxAmountRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetMinMaxAmountConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.HandlePosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.MaybeRequestNewVersionBlacklistUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInitializerConfigurationValuesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInstallmentsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetPixV2StatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetUserProfileUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.SetKYCConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.FlowUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.CreateDefaultStoreUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoresUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.OpenPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.TogglePosCashManagementUseCase
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsView2
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterNetworkErrorView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.ExchangeRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.GatewayRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.initialization.FinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetFlowConfigurationUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetPointsUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetStoreUseCase
import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel

class DiFunctionDispatcher(@JvmField val caseIndex: Int) : kotlin.Function1<kotlin.Any, kotlin.Any> {
    /**
     * The argument type the caller must pass depends on caseIndex: ModuleParams for 0 to 22,
     * CongratsView2 for 23 and 24, Context for 25 and 26, CloseRegisterNetworkErrorView for 27,
     * and an object that is both a CloseRegisterNetworkErrorView and a CloseRegisterActivity for
     * every other index. A wrong type throws ClassCastException.
     */
    override fun invoke(value: kotlin.Any): kotlin.Any {
        // The when is used as the return value, so every branch must end in an expression; the
        // branches that only assign properties end with Unit for that reason.
        return when (caseIndex) {
            0 -> {
                // The cast only checks the argument type, and nothing below reads it. In every
                // resolving branch it runs before any ServiceLocator lookup, so a wrong argument
                // fails before any dependency is asked for.
                value as ModuleParams
                // Each dependency is fetched from ServiceLocator, not built here, so all five
                // types must already be resolvable. Each result is cast to the requested type, so
                // a resolved object of another type, or a null, throws here instead of later
                // inside the use case.
                val getStoreFromPosUseCase = ServiceLocator.resolve(GetStoreFromPosUseCase::class.java, null) as GetStoreFromPosUseCase
                val createDefaultStoreUseCase = ServiceLocator.resolve(CreateDefaultStoreUseCase::class.java, null) as CreateDefaultStoreUseCase
                val togglePosCashManagementUseCase = ServiceLocator.resolve(TogglePosCashManagementUseCase::class.java, null) as TogglePosCashManagementUseCase
                val getStoresUseCase = ServiceLocator.resolve(GetStoresUseCase::class.java, null) as GetStoresUseCase
                val openPosUseCase = ServiceLocator.resolve(OpenPosUseCase::class.java, null) as OpenPosUseCase

                // A new PosUseCase is returned on each call. Whether it is shared depends on how
                // the caller stores it, not on this class.
                PosUseCase(getStoreFromPosUseCase, createDefaultStoreUseCase, togglePosCashManagementUseCase, getStoresUseCase, openPosUseCase)
            }
            1 -> {
                value as ModuleParams
                val userRepository = ServiceLocator.resolve(UserRepository::class.java, null) as UserRepository

                // CreateDefaultStoreUseCase built here is also a dependency that branches 0 and 14
                // resolve from ServiceLocator, so those need it to be registered.
                CreateDefaultStoreUseCase(userRepository)
            }
            2 -> {
                value as ModuleParams
                val pointRepository = ServiceLocator.resolve(PointRepository::class.java, null) as PointRepository

                // GetPointsUseCase takes the same PointRepository type that branch 12 uses for
                // GetPointUseCase.
                GetPointsUseCase(pointRepository)
            }
            3 -> {
                value as ModuleParams
                val exchangeRepository = ServiceLocator.resolve(ExchangeRepository::class.java, null) as ExchangeRepository

                // FinancingCostsUseCase depends only on ExchangeRepository.
                FinancingCostsUseCase(exchangeRepository)
            }
            4 -> {
                value as ModuleParams
                val gatewayRepository = ServiceLocator.resolve(GatewayRepository::class.java, null) as GatewayRepository

                // This is the payment-flow GetFlowConfigurationUseCase (imported from the fcu
                // initialization package), built from GatewayRepository. It is a different class
                // from the one in branch 8, and it is the one branch 22 resolves.
                GetFlowConfigurationUseCase(gatewayRepository)
            }
            5 -> {
                value as ModuleParams
                val settingsRepository = ServiceLocator.resolve(SettingsRepository::class.java, null) as SettingsRepository

                // The same imported GetStoreUseCase type is what branch 14 resolves for
                // HandlePosUseCase.
                GetStoreUseCase(settingsRepository)
            }
            6 -> {
                value as ModuleParams
                val terminalRepository = ServiceLocator.resolve(TerminalRepository::class.java, null) as TerminalRepository

                NewReadersFlagUseCase(terminalRepository)
            }
            7 -> {
                value as ModuleParams
                val statusRepo = ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo
                val igniteUseCase = ServiceLocator.resolve(IgniteUseCase::class.java, null) as IgniteUseCase

                // StatusRepo is also resolved in branch 13, so both use cases get whatever
                // instance ServiceLocator returns for that type.
                GetContingencyMessageUseCase(statusRepo, igniteUseCase)
            }
            8 -> {
                value as ModuleParams
                val userRepo = ServiceLocator.resolve(UserRepo::class.java, null) as UserRepo

                // The fully qualified name selects the commons initializer
                // GetFlowConfigurationUseCase, built from UserRepo. The import above refers to the
                // fcu class of the same simple name, so dropping the package prefix would build
                // the class from branch 4 instead.
                com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetFlowConfigurationUseCase(userRepo)
            }
            9 -> {
                value as ModuleParams
                val configRepo = ServiceLocator.resolve(ConfigRepo::class.java, null) as ConfigRepo

                AmountUseCase(configRepo)
            }
            10 -> {
                value as ModuleParams
                val minMaxAmountRepository = ServiceLocator.resolve(MinMaxAmountRepository::class.java, null) as MinMaxAmountRepository

                // GetMinMaxAmountConfigUseCase is built from MinMaxAmountRepository alone.
                GetMinMaxAmountConfigUseCase(minMaxAmountRepository)
            }
            11 -> {
                value as ModuleParams
                val logRepo = ServiceLocator.resolve(LogRepo::class.java, null) as LogRepo

                // GetDocTypesUseCase and SetDocTypesUseCase in branch 16 are both built from
                // LogRepo, and branch 21 resolves both.
                GetDocTypesUseCase(logRepo)
            }
            12 -> {
                value as ModuleParams
                val pointRepository = ServiceLocator.resolve(PointRepository::class.java, null) as PointRepository

                // Branch 13 resolves this GetPointUseCase type as its first dependency.
                GetPointUseCase(pointRepository)
            }
            13 -> {
                value as ModuleParams
                val getPointUseCase = ServiceLocator.resolve(GetPointUseCase::class.java, null) as GetPointUseCase
                val getPaymentsUseCase = ServiceLocator.resolve(GetPaymentsUseCase::class.java, null) as GetPaymentsUseCase
                // Example: DiFunctionDispatcher(13).invoke(params) asks for GetPointUseCase, then
                // GetPaymentsUseCase, then StatusRepo, in that order, and returns a new
                // GetPointConfigUseCase holding the three.
                val statusRepo = ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo

                GetPointConfigUseCase(getPointUseCase, getPaymentsUseCase, statusRepo)
            }
            14 -> {
                value as ModuleParams
                val flowUseCase = ServiceLocator.resolve(FlowUseCase::class.java, null) as FlowUseCase
                val createDefaultStoreUseCase = ServiceLocator.resolve(CreateDefaultStoreUseCase::class.java, null) as CreateDefaultStoreUseCase
                // StorePosModel is resolved like the use cases, so HandlePosUseCase gets whatever
                // StorePosModel instance ServiceLocator holds rather than a new one.
                val storePosModel = ServiceLocator.resolve(StorePosModel::class.java, null) as StorePosModel
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                val getStoreUseCase = ServiceLocator.resolve(GetStoreUseCase::class.java, null) as GetStoreUseCase

                HandlePosUseCase(flowUseCase, createDefaultStoreUseCase, storePosModel, sessionInfoSource, getStoreUseCase)
            }
            15 -> {
                value as ModuleParams
                val userRepo = ServiceLocator.resolve(UserRepo::class.java, null) as UserRepo
                val receiptRepository = ServiceLocator.resolve(ReceiptRepository::class.java, null) as ReceiptRepository

                // UserRepo and ReceiptRepository are resolved in this order; a failure on the
                // first means the second is never requested.
                MaybeRequestNewVersionBlacklistUseCase(userRepo, receiptRepository)
            }
            16 -> {
                value as ModuleParams
                val logRepo = ServiceLocator.resolve(LogRepo::class.java, null) as LogRepo

                SetDocTypesUseCase(logRepo)
            }
            17 -> {
                value as ModuleParams
                val limitRepo = ServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo

                // GetPaymentConfigUseCase and GetPaymentsUseCase in branch 20 are both built from
                // LimitRepo.
                GetPaymentConfigUseCase(limitRepo)
            }
            18 -> {
                value as ModuleParams
                val pixStatusStorage = ServiceLocator.resolve(PixStatusStorage::class.java, null) as PixStatusStorage

                // SetPixV2StatusUseCase wraps PixStatusStorage and is one of the dependencies
                // branch 21 resolves.
                SetPixV2StatusUseCase(pixStatusStorage)
            }
            19 -> {
                value as ModuleParams
                val deviceRepo = ServiceLocator.resolve(DeviceRepo::class.java, null) as DeviceRepo

                // SetUserProfileUseCase is built from DeviceRepo and is the first dependency
                // branch 21 resolves.
                SetUserProfileUseCase(deviceRepo)
            }
            20 -> {
                value as ModuleParams
                val limitRepo = ServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo

                // Branch 13 resolves this GetPaymentsUseCase type for GetPointConfigUseCase.
                GetPaymentsUseCase(limitRepo)
            }
            21 -> {
                value as ModuleParams
                // Ten dependencies are resolved in the order they are passed to the constructor,
                // and several of them (HandlePosUseCase, GetPointConfigUseCase,
                // GetPointConfigurationsUseCase) have their own nested dependencies. So this
                // branch succeeds only if every type used by branches 12 to 22 that it depends on
                // can be resolved.
                val setUserProfileUseCase = ServiceLocator.resolve(SetUserProfileUseCase::class.java, null) as SetUserProfileUseCase
                val setFlowConfigurationUseCase = ServiceLocator.resolve(SetFlowConfigurationUseCase::class.java, null) as SetFlowConfigurationUseCase
                val setPixV2StatusUseCase = ServiceLocator.resolve(SetPixV2StatusUseCase::class.java, null) as SetPixV2StatusUseCase
                val setInstallmentsUseCase = ServiceLocator.resolve(SetInstallmentsUseCase::class.java, null) as SetInstallmentsUseCase
                val setDocTypesUseCase = ServiceLocator.resolve(SetDocTypesUseCase::class.java, null) as SetDocTypesUseCase
                val handlePosUseCase = ServiceLocator.resolve(HandlePosUseCase::class.java, null) as HandlePosUseCase
                val setKycConfigurationsUseCase = ServiceLocator.resolve(SetKYCConfigurationsUseCase::class.java, null) as SetKYCConfigurationsUseCase
                val getDocTypesUseCase = ServiceLocator.resolve(GetDocTypesUseCase::class.java, null) as GetDocTypesUseCase
                val getPointConfigUseCase = ServiceLocator.resolve(GetPointConfigUseCase::class.java, null) as GetPointConfigUseCase
                val getPointConfigurationsUseCase = ServiceLocator.resolve(GetPointConfigurationsUseCase::class.java, null) as GetPointConfigurationsUseCase

                // The arguments are positional, so their order must match the
                // SetInitializerConfigurationValuesUseCase constructor parameters.
                SetInitializerConfigurationValuesUseCase(setUserProfileUseCase, setFlowConfigurationUseCase, setPixV2StatusUseCase, setInstallmentsUseCase, setDocTypesUseCase, handlePosUseCase, setKycConfigurationsUseCase, getDocTypesUseCase, getPointConfigUseCase, getPointConfigurationsUseCase)
            }
            22 -> {
                value as ModuleParams
                val financingRepository = ServiceLocator.resolve(FinancingRepository::class.java, null) as FinancingRepository
                val getPixStatusUseCase = ServiceLocator.resolve(GetPixStatusUseCase::class.java, null) as GetPixStatusUseCase
                // This resolves the imported fcu GetFlowConfigurationUseCase, the one built in
                // branch 4, not the commons one from branch 8.
                val getFlowConfigurationUseCase = ServiceLocator.resolve(GetFlowConfigurationUseCase::class.java, null) as GetFlowConfigurationUseCase

                GetPointConfigurationsUseCase(financingRepository, getPixStatusUseCase, getFlowConfigurationUseCase)
            }
            23 -> {
                value as CongratsView2
                // The branch returns whatever showError returns, which becomes the result of
                // invoke.
                value.showError()
            }
            24 -> {
                value as CongratsView2
                // As with branch 23, the result of finishCongrats is passed back unchanged.
                value.finishCongrats()
            }
            25 -> {
                value as Context
                // Returns the localized String for the given FcuStringIds resource, resolved from
                // the passed Context.
                value.getString(FcuStringIds.payment_flow_fcu_congrats_scheme_promo)
            }
            26 -> {
                value as Context
                value.getString(FcuStringIds.payment_flow_fcu_congrats_interest_free_fee)
            }
            27 -> {
                value as CloseRegisterNetworkErrorView
                // The result of showNetworkErrorRefreshLayout is returned as the result of invoke.
                value.showNetworkErrorRefreshLayout()
            }
            28 -> {
                value as CloseRegisterNetworkErrorView
                // The two casts narrow value to both types, so the object must be a
                // CloseRegisterActivity that also implements CloseRegisterNetworkErrorView. After
                // them, cashFlowLayout and cashOperationsContainer can be reached on value.
                value as CloseRegisterActivity

                // Both layouts are made visible together, so cash flow and cash operations always
                // appear as a pair.
                value.cashFlowLayout.visibility = View.VISIBLE
                value.cashOperationsContainer.visibility = View.VISIBLE
                Unit
            }
            else -> {
                // Every caseIndex not matched above, such as 29 or -1, lands here, so any index
                // outside 0 to 28 hides the layouts instead of failing.
                value as CloseRegisterNetworkErrorView
                value as CloseRegisterActivity

                // GONE, unlike INVISIBLE, also removes the two layouts from layout measurement.
                // This undoes exactly what branch 28 shows.
                value.cashFlowLayout.visibility = View.GONE
                value.cashOperationsContainer.visibility = View.GONE
                Unit
            }
        }
    }
}
