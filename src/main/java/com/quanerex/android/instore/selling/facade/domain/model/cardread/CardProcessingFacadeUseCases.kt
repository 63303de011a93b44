/*
 * Bundles twenty use case and repository instances into one value so a caller can receive them as
 * a single constructor or function argument instead of twenty separate ones. No logic runs here:
 * the class only holds references in read-only properties, and when each one is invoked is decided
 * by whatever code reads the bundle. Eighteen properties are required, and the two extension
 * listeners may be null.
 */
package com.quanerex.android.instore.selling.facade.domain.model.cardread

import com.quanerex.android.instore.selling.facade.domain.usecase.AddEventDecoratorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CoreRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.DataInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ErrorInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.FeatureCheckerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorCheckUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ModuleInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SaveFacadeConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SellingInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.SaveInvoiceListenerUseCase
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase
import com.mercadopago.selling.core.pdv.PdvUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentLocalRepository

/**
 * Being a data class, equals and hashCode compare all twenty references by their own equality, and
 * copy builds a new bundle that differs only in the named arguments, for example
 * copy(savePaymentInput = other) keeps the other nineteen references. Several property names do
 * not describe their declared types, so the type, not the name, shows what each one holds. Readers
 * must handle a null value for saveErrorActionsExtensionsListenerUseCase and for
 * savePaymentNotifierExtensionsListenersUseCase. The internal modifier keeps the class visible
 * only within its module.
 */
internal data class CardProcessingFacadeUseCases (
    val configureFramework: SaveFacadeConfigurationUseCase,
    val saveCongratsEventListener: ConfigInjectorUseCase,
    val saveCongratsDialogListener: CoreRepositoryUseCase,
    val savePrinterListener: PrinterUseCaseModule,
    val saveInvoiceListenerUseCase: SaveInvoiceListenerUseCase,
    val saveErrorActionListener: PaymentInjectorUseCase,
    val addAnalyticsTransactionDecorator: AddEventDecoratorUseCase,
    val registerExternalDependencies: ErrorInjectorUseCase,
    val savePtmAnalytics: PtmRepositoryUseCase,
    val saveFinancingCostListener: SellingInjectorUseCase,
    val financingFeeRepository: PostPaymentLocalRepository,
    val saveResourceProviders : com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolder,
    val saveSellingCoreDependencies : DataInjectorUseCase,
    val savePaymentInput : CardReadUseCase,
    val setConfigurationUseCase: SetConfigurationUseCase,
    val saveScreenListener: ScreenListenerUseCase,
    val saveFeatureCheckerListener: FeatureCheckerUseCase,
    val saveErrorActionsExtensionsListenerUseCase: InjectorCheckUseCase?,
    val savePaymentNotifierExtensionsListenersUseCase: ModuleInjectorUseCase?,
    val savePdvCongratsListenerUseCase: PdvUseCase
)
