/*
 * Registers the module's use cases in the dependency container: 48 bindings, each one keyed by a
 * use case class and backed by that same class's constructor reference. Unlike the toInstance
 * bindings in ContextModule and RepositoriesModule, which hand the container an object that is
 * already built, this module passes constructor references, and inject itself builds no use case.
 * Most of the bound classes come from this module's domain packages. A smaller group comes from
 * the payment flow library so that the library's use cases can be resolved through the same
 * container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseWorkingDayUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.DepositCashUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetCashRegistersUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetOperationsSummaryUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetPosActivitiesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.GetWorkingDayUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.WithdrawCashUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.compliance.ComplianceUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.ConfigsProviderUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetMinMaxAmountConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPixStatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPointUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.HandlePosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.MaybeRequestNewVersionBlacklistUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetDocTypesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInitializerConfigurationValuesUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetInstallmentsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetPixV2StatusUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.SetUserProfileUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.SetKYCConfigurationsUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.FlowUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.CreateDefaultStoreUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoreFromServerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.GetStoresUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.OpenPosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.TogglePosCashManagementUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.preinit.GetPreInitUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.initialization.FinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetFlowConfigurationFromFlowUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetPointsUseCase
import com.mercadopago.payment.flow.fcu.initialization.GetStoreUseCase

/**
 * Every binding maps a class to its own constructor. Replacing a use case with another
 * implementation therefore means changing the provider on that class's line, since this module
 * contains no separate interface-to-implementation mapping.
 */
class UseCasesModule : FlowDiInjector {

    /**
     * Each line registers exactly one distinct class, and no class appears twice. A new use case
     * needs its own createBinder line here, or the container has no binding for it.
     */
    override fun inject(container: DependencyContainer) {
        // The constructor reference must fit the function type that toProvider expects, so
        // changing a use case's constructor can break its line here at compile time.
        container.createBinder(ComplianceUseCase::class.java).toProvider(::ComplianceUseCase)
        container.createBinder(SettingFlowUseCase::class.java).toProvider(::SettingFlowUseCase)
        container.createBinder(FlagUseCase::class.java).toProvider(::FlagUseCase)
        container.createBinder(CreateDefaultStoreUseCase::class.java).toProvider(::CreateDefaultStoreUseCase)
        // The initializer-package use cases that follow read and store configuration pieces such
        // as document types, flow configuration, installments, Pix status and user profile. They
        // are registered one by one, in no grouping that the container relies on.
        container.createBinder(GetDocTypesUseCase::class.java).toProvider(::GetDocTypesUseCase)
        container.createBinder(GetPointUseCase::class.java).toProvider(::GetPointUseCase)
        container.createBinder(GetPointConfigUseCase::class.java).toProvider(::GetPointConfigUseCase)
        container.createBinder(HandlePosUseCase::class.java).toProvider(::HandlePosUseCase)
        container.createBinder(MaybeRequestNewVersionBlacklistUseCase::class.java).toProvider(::MaybeRequestNewVersionBlacklistUseCase)
        container.createBinder(SetDocTypesUseCase::class.java).toProvider(::SetDocTypesUseCase)
        container.createBinder(SetFlowConfigurationUseCase::class.java).toProvider(::SetFlowConfigurationUseCase)
        container.createBinder(SetInstallmentsUseCase::class.java).toProvider(::SetInstallmentsUseCase)
        container.createBinder(GetFlowConfigurationUseCase::class.java).toProvider(::GetFlowConfigurationUseCase)
        container.createBinder(GetPaymentConfigUseCase::class.java).toProvider(::GetPaymentConfigUseCase)
        container.createBinder(SetPixV2StatusUseCase::class.java).toProvider(::SetPixV2StatusUseCase)
        container.createBinder(SetUserProfileUseCase::class.java).toProvider(::SetUserProfileUseCase)
        container.createBinder(GetPaymentsUseCase::class.java).toProvider(::GetPaymentsUseCase)
        container.createBinder(SetInitializerConfigurationValuesUseCase::class.java).toProvider(::SetInitializerConfigurationValuesUseCase)
        container.createBinder(GetPointConfigurationsUseCase::class.java).toProvider(::GetPointConfigurationsUseCase)
        container.createBinder(ConfigsProviderUseCase::class.java).toProvider(::ConfigsProviderUseCase)
        container.createBinder(SetKYCConfigurationsUseCase::class.java).toProvider(::SetKYCConfigurationsUseCase)
        container.createBinder(GetPixStatusUseCase::class.java).toProvider(::GetPixStatusUseCase)
        // FlowUseCase comes from the onboarding package, while InitializerConfigurationUseCase on
        // the next line comes from the initializer package.
        container.createBinder(FlowUseCase::class.java).toProvider(::FlowUseCase)
        container.createBinder(InitializerConfigurationUseCase::class.java).toProvider(::InitializerConfigurationUseCase)
        container.createBinder(GetPreInitUseCase::class.java).toProvider(::GetPreInitUseCase)
        container.createBinder(IgniteUseCase::class.java).toProvider(::IgniteUseCase)
        // The eight bindings from here through CloseRegisterUseCase are the closeRegister-package
        // use cases, covering cash deposits and withdrawals, working days, POS activities and
        // operation summaries.
        container.createBinder(DepositCashUseCase::class.java).toProvider(::DepositCashUseCase)
        container.createBinder(GetCashRegistersUseCase::class.java).toProvider(::GetCashRegistersUseCase)
        container.createBinder(WithdrawCashUseCase::class.java).toProvider(::WithdrawCashUseCase)
        container.createBinder(GetWorkingDayUseCase::class.java).toProvider(::GetWorkingDayUseCase)
        container.createBinder(CloseWorkingDayUseCase::class.java).toProvider(::CloseWorkingDayUseCase)
        container.createBinder(GetPosActivitiesUseCase::class.java).toProvider(::GetPosActivitiesUseCase)
        container.createBinder(GetOperationsSummaryUseCase::class.java).toProvider(::GetOperationsSummaryUseCase)
        container.createBinder(CloseRegisterUseCase::class.java).toProvider(::CloseRegisterUseCase)
        // These bindings cover the pos-package use cases for resolving a store from a POS or from
        // the server, listing stores, opening a POS and toggling cash management.
        // CreateDefaultStoreUseCase, registered earlier, belongs to the same package.
        container.createBinder(GetStoreFromPosUseCase::class.java).toProvider(::GetStoreFromPosUseCase)
        container.createBinder(GetStoreFromServerUseCase::class.java).toProvider(::GetStoreFromServerUseCase)
        container.createBinder(TogglePosCashManagementUseCase::class.java).toProvider(::TogglePosCashManagementUseCase)
        container.createBinder(GetStoresUseCase::class.java).toProvider(::GetStoresUseCase)
        container.createBinder(OpenPosUseCase::class.java).toProvider(::OpenPosUseCase)
        container.createBinder(PosUseCase::class.java).toProvider(::PosUseCase)
        // make flow's usecases available
        container.createBinder(GetPointsUseCase::class.java).toProvider(::GetPointsUseCase)
        // FinancingCostsUseCase, GetFlowConfigurationFromFlowUseCase and GetStoreUseCase come from
        // the flow library's initialization package, as GetPointsUseCase on the line above does.
        // They are bound in the same way as this module's own use cases.
        container.createBinder(FinancingCostsUseCase::class.java).toProvider(::FinancingCostsUseCase)
        container.createBinder(GetFlowConfigurationFromFlowUseCase::class.java).toProvider(::GetFlowConfigurationFromFlowUseCase)
        container.createBinder(GetStoreUseCase::class.java).toProvider(::GetStoreUseCase)
        // NewReadersFlagUseCase and GetContingencyMessageUseCase are this module's own domain use
        // cases, even though they sit below the flow-library group. AmountUseCase, two lines down,
        // is the only binding here taken from the flow library's domain package.
        container.createBinder(NewReadersFlagUseCase::class.java).toProvider(::NewReadersFlagUseCase)
        container.createBinder(GetContingencyMessageUseCase::class.java).toProvider(::GetContingencyMessageUseCase)
        container.createBinder(AmountUseCase::class.java).toProvider(::AmountUseCase)
        // GetMinMaxAmountConfigUseCase comes from this module's initializer package and is the
        // last binding registered in inject.
        container.createBinder(GetMinMaxAmountConfigUseCase::class.java).toProvider(::GetMinMaxAmountConfigUseCase)
    }

}
