/*
 * Registers the select-installments screen's object graph on the dependency container: the view
 * model, the use cases and their model, the financing filter, the row mapper, the per-site row
 * factories and contents, the screen model and the error mapper. Most types get a
 * SelectBankDiFactory with an integer index. Across this module and the deep-link module those
 * indexes run from 5 to 29, each used exactly once. The calls are not written in index order.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.actions.plugin.selectbank.di.SelectBankDiFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.mapper.InstallmentFinancingFilter
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsUseCasesModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.FinancingCategoryUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetToolbarStyleUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.InstallmentOptionsUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.InstallmentsPluginUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.TrackPtmUseCase
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPCJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaSingleInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlbPSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcPCJInstallmentRowContent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcPSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcSingleInstallmentRowContent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PCJInstallmentRowContent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PCJInstallmentRowContents
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PSJInstallmentRowFactories
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PSJInstallmentRowFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.SingleInstallmentRowContent
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.SingleInstallmentRowFactories
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper.InstallmentRowMapper
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.SelectInstallmentsViewModel

internal class SelectInstallmentsModule(private val context: Context) : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // The view model takes index 8, the lowest in this module's SelectBankDiFactory range.
        container
            .bindingFor(SelectInstallmentsViewModel::class.java)
            .withFactory(SelectBankDiFactory(8))

        container
            .bindingFor(InstallmentFinancingFilter::class.java)
            .withFactory(SelectBankDiFactory(10))

        // Six use cases take indexes 15 to 17 and 19 to 21; index 18 between them belongs to
        // PCJInstallmentRowContents further down.
        container
            .bindingFor(GetInstallmentsUseCase::class.java)
            .withFactory(SelectBankDiFactory(15))

        container
            .bindingFor(FinancingCategoryUseCase::class.java)
            .withFactory(SelectBankDiFactory(16))

        container
            .bindingFor(InstallmentOptionsUseCase::class.java)
            .withFactory(SelectBankDiFactory(17))

        container
            .bindingFor(InstallmentsPluginUseCase::class.java)
            .withFactory(SelectBankDiFactory(19))

        container
            .bindingFor(GetToolbarStyleUseCase::class.java)
            .withFactory(SelectBankDiFactory(20))

        container
            .bindingFor(TrackPtmUseCase::class.java)
            .withFactory(SelectBankDiFactory(21))

        // The use-cases model takes 22, directly after that range, and the row mapper that follows
        // takes 23.
        container
            .bindingFor(SelectInstallmentsUseCasesModel::class.java)
            .withFactory(SelectBankDiFactory(22))

        container
            .bindingFor(InstallmentRowMapper::class.java)
            .withFactory(SelectBankDiFactory(23))

        // Row types fall into three name families, PCJ, PSJ and Single, each with an aggregate
        // binding: PCJInstallmentRowContents 18, PSJInstallmentRowFactories 24 and
        // SingleInstallmentRowFactories 25.
        container
            .bindingFor(PCJInstallmentRowContents::class.java)
            .withFactory(SelectBankDiFactory(18))

        container
            .bindingFor(PSJInstallmentRowFactories::class.java)
            .withFactory(SelectBankDiFactory(24))

        container
            .bindingFor(SingleInstallmentRowFactories::class.java)
            .withFactory(SelectBankDiFactory(25))

        // The Single family also binds SingleInstallmentRowContent 26,
        // MlcSingleInstallmentRowContent 27 and, further down, MlaSingleInstallmentRowFactory 12.
        container
            .bindingFor(SingleInstallmentRowContent::class.java)
            .withFactory(SelectBankDiFactory(26))

        container
            .bindingFor(MlcSingleInstallmentRowContent::class.java)
            .withFactory(SelectBankDiFactory(27))

        // The PCJ family adds MlaPCJInstallmentRowFactory 28, MlcPCJInstallmentRowContent 29 and,
        // further down, the plain PCJInstallmentRowContent 9.
        container
            .bindingFor(MlaPCJInstallmentRowFactory::class.java)
            .withFactory(SelectBankDiFactory(28))

        container
            .bindingFor(MlcPCJInstallmentRowContent::class.java)
            .withFactory(SelectBankDiFactory(29))

        // The Mlc and Mlb PSJ factories are the only bindings here built by
        // IndexedComponentFactory, with that factory's own indexes 0 and 1; it is used without an
        // import, so it is declared in this package.
        container
            .bindingFor(MlcPSJInstallmentRowFactory::class.java)
            .withFactory(IndexedComponentFactory(0))

        container
            .bindingFor(MlbPSJInstallmentRowFactory::class.java)
            .withFactory(IndexedComponentFactory(1))

        // The plain PCJ and PSJ types and the Mla Single and PSJ factories take 9, 11, 12 and 13,
        // filling the gaps below GenericErrorMapper's 14 and the use-case range.
        container
            .bindingFor(PCJInstallmentRowContent::class.java)
            .withFactory(SelectBankDiFactory(9))

        container
            .bindingFor(PSJInstallmentRowFactory::class.java)
            .withFactory(SelectBankDiFactory(11))

        container
            .bindingFor(MlaSingleInstallmentRowFactory::class.java)
            .withFactory(SelectBankDiFactory(12))

        container
            .bindingFor(MlaPSJInstallmentRowFactory::class.java)
            .withFactory(SelectBankDiFactory(13))

        // SelectInstallmentsModel is the only binding that is handed the module itself, through
        // DependencyFactory; its 6 goes to that factory class, not to SelectBankDiFactory(6) in
        // the deep-link module.
        container
            .bindingFor(SelectInstallmentsModel::class.java)
            .withFactory(DependencyFactory(this, 6))

        // GenericErrorMapper is a payment-actions domain type rather than one of this feature's
        // packages, yet its binding with index 14 is registered here.
        container
            .bindingFor(GenericErrorMapper::class.java)
            .withFactory(SelectBankDiFactory(14))
    }
}
