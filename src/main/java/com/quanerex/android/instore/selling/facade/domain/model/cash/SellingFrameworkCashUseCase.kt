package com.quanerex.android.instore.selling.facade.domain.model.cash

import com.quanerex.android.instore.selling.facade.domain.usecase.AddEventDecoratorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CoreRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.DataInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorCheckUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FeatureCheckerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ModuleInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolder
import com.quanerex.android.instore.selling.facade.domain.usecase.SaveFacadeConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cash.CashUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.InvoiceInterface
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase
import com.mercadopago.selling.core.pdv.PdvUseCase

/**
 * Holds the use cases needed to set up a cash payment flow.
 */
data class SellingFrameworkCashUseCase(
    private val configureFramework: SaveFacadeConfigurationUseCase,
    private val saveCashPaymentInputUseCase: CashUseCase,
    private val saveCongratsEventListener: ConfigInjectorUseCase,
    private val saveErrorActionListener: PaymentInjectorUseCase,
    private val saveCongratsDialogListener: CoreRepositoryUseCase,
    private val savePrinterListener: PrinterUseCaseModule,
    private val saveInvoiceInterface: InvoiceInterface,
    private val savePtmAnalytics: PtmRepositoryUseCase,
    private val saveResourceProviders: InjectorHolder,
    private val saveSellingCoreDependencies: DataInjectorUseCase,
    private val setConfigurationUseCase: SetConfigurationUseCase,
    private val saveScreenListenerUseCase: ScreenListenerUseCase,
    private val saveErrorActionsExtensionsListenerUseCase: InjectorCheckUseCase?,
    private val savePaymentNotifierExtensionsListenersUseCase: ModuleInjectorUseCase?,
    private val savePdvCongratsListenerUseCase: PdvUseCase,
    private val saveFeatureCheckerListenerUseCase: FeatureCheckerUseCase,
    private val addAnalyticsTransactionDecorator: AddEventDecoratorUseCase
)
