/*
 * Gathers the selling flow's use cases into one immutable value, so they can be passed around as a
 * single argument instead of twenty separate ones. The class has no behaviour of its own and only
 * holds references. Most types come from this module's usecase package; the printer, configuration
 * and point-of-sale types come from other imported libraries. Callers read each use case from the
 * bundle and invoke it themselves.
 */
package com.quanerex.android.instore.selling.facade.domain.model

import com.quanerex.android.instore.selling.facade.domain.usecase.AddEventDecoratorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CoreRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.DataInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ErrorInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FacadeGlobalInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FeatureCheckerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorCheckUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolder
import com.quanerex.android.instore.selling.facade.domain.usecase.ModuleInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SaveFacadeConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SellingInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SystemIdAnalyticsUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.SaveInvoiceListenerUseCase
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase
import com.mercadopago.selling.core.pdv.PdvUseCase

/**
 * The constructor has no default values, so every caller must supply all twenty properties, and
 * must pass null explicitly for the two nullable extension listeners. Code that reads those two
 * has to handle their absence. As a data class it gets equals, hashCode, copy and componentN in
 * declaration order. Reordering properties therefore changes destructuring and positional
 * constructor calls. Equality compares all twenty references through their own equals.
 */
data class SellingFrameworkUseCases(
    val configureFramework: SaveFacadeConfigurationUseCase,
    val savePaymentInputUseCase: FacadeGlobalInjectorUseCase,
    val saveCongratsEventListener: ConfigInjectorUseCase,
    val saveCongratsDialogListener: CoreRepositoryUseCase,
    val notifySellingFlowStarted: SystemIdAnalyticsUseCase,
    val savePrinterListener: PrinterUseCaseModule,
    val saveInvoiceListenerUseCase: SaveInvoiceListenerUseCase,
    val saveErrorActionListener: PaymentInjectorUseCase,
    val addAnalyticsTransactionDecorator: AddEventDecoratorUseCase,
    val registerExternalDependencies: ErrorInjectorUseCase,
    val savePtmAnalytics: PtmRepositoryUseCase,
    val saveFinancingCostListener: SellingInjectorUseCase,
    val saveResourceProviders: InjectorHolder,
    val saveSellingCoreDependencies: DataInjectorUseCase,
    val setConfigurationUseCase: SetConfigurationUseCase,
    val saveScreenListener: ScreenListenerUseCase,
    val saveErrorActionsExtensionsListenerUseCase: InjectorCheckUseCase?,
    val savePaymentNotifierExtensionsListenersUseCase: ModuleInjectorUseCase?,
    val savePdvCongratsListenerUseCase: PdvUseCase,
    val saveFeatureCheckerListenerUseCase: FeatureCheckerUseCase
)
