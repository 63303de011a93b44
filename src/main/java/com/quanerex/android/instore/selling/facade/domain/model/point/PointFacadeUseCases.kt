/*
 * Groups the use cases and configuration dependencies for the point facade into one value, so they
 * can be passed around as a single object. It is internal, so only code in the same module can
 * build or read it. Code that uses it reaches each dependency through its property name.
 */
package com.quanerex.android.instore.selling.facade.domain.model.point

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
import com.quanerex.android.instore.selling.facade.domain.usecase.SellingInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.point.PointUseCase
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase

/**
 * Sixteen dependencies are passed by constructor, and the data class derives equals, hashCode,
 * toString and copy from all of them. Each property's name is paired with the type declared beside
 * it, so go by the type and not the name when tracing a call. Only the two extension-listener use
 * cases are nullable, so code reading them must handle null. The other fourteen are required at
 * construction.
 */
internal data class PointFacadeUseCases(
    val configureFramework: SaveFacadeConfigurationUseCase,
    val saveCongratsEventListener: ConfigInjectorUseCase,
    val saveCongratsDialogListener: CoreRepositoryUseCase,
    val savePrinterListener: PrinterUseCaseModule,
    val saveErrorActionListener: PaymentInjectorUseCase,
    val addAnalyticsTransactionDecorator: AddEventDecoratorUseCase,
    val registerExternalDependencies: ErrorInjectorUseCase,
    val savePtmAnalytics: PtmRepositoryUseCase,
    val saveResourceProviders: InjectorHolder,
    val saveSellingCoreDependencies: DataInjectorUseCase,
    val savePaymentInput: PointUseCase,
    val setConfigurationUseCase: SetConfigurationUseCase,
    val saveScreenListener: ScreenListenerUseCase,
    val saveErrorActionsExtensionsListenerUseCase: InjectorCheckUseCase?,
    val savePaymentNotifierExtensionsListenersUseCase: ModuleInjectorUseCase?,
    val saveFinancingCostListener: SellingInjectorUseCase
)
