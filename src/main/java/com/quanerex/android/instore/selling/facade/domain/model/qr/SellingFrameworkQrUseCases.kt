/*
 * Bundles eighteen use case references into one read-only data class, so code can pass them around
 * as a single value instead of eighteen separate parameters. The class adds no logic or shared
 * state beyond the members Kotlin generates for a data class. Any order of calls or side effects
 * those use cases need lives inside the objects themselves.
 */
package com.quanerex.android.instore.selling.facade.domain.model.qr

import com.quanerex.android.instore.selling.facade.domain.usecase.AddEventDecoratorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CoreRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.DataInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ErrorInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorCheckUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolder
import com.quanerex.android.instore.selling.facade.domain.usecase.ModuleInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SaveFacadeConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SystemIdAnalyticsUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrPaymentUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrUseCase
import com.quanerex.android.instore.selling.facade.presentation.model.SaveInvoiceListener
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase

/**
 * No property has a default, so every constructor call must supply all eighteen arguments. The
 * last property is nullable but still required, so a caller without that object must pass null
 * explicitly. Each property's declared type, not its name, decides what must be supplied:
 * saveCongratsEventListener, for example, takes a ConfigInjectorUseCase. equals and hashCode
 * compare all eighteen references, and copy reuses every field that is not overridden.
 */
data class SellingFrameworkQrUseCases(
    val configureFramework: SaveFacadeConfigurationUseCase,
    val saveCongratsEventListener: ConfigInjectorUseCase,
    val saveCongratsDialogListener: CoreRepositoryUseCase,
    val notifySellingFlowStarted: SystemIdAnalyticsUseCase,
    val savePrinterListener: PrinterUseCaseModule,
    val saveErrorActionListener: PaymentInjectorUseCase,
    val addAnalyticsTransactionDecorator: AddEventDecoratorUseCase,
    val registerExternalDependencies: ErrorInjectorUseCase,
    val savePtmAnalytics : PtmRepositoryUseCase,
    val saveResourceProviders: InjectorHolder,
    val saveSellingCoreDependencies: DataInjectorUseCase,
    val setConfiguration: SetConfigurationUseCase,
    val saveScreenListener: ScreenListenerUseCase,
    val saveQrPaymentInput: QrPaymentUseCase,
    val saveMqttQrListener: QrUseCase,
    val saveInvoiceListener: SaveInvoiceListener,
    val saveErrorActionsExtensionsListenersUseCase: InjectorCheckUseCase,
    val savePaymentNotifierExtensionsListenersUseCase: ModuleInjectorUseCase?,
)
