package com.quanerex.android.instore.selling.facade.domain.model.voucher

import com.quanerex.android.instore.selling.facade.domain.usecase.AddEventDecoratorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.CoreRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.DataInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorCheckUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ModuleInjectorUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.PtmRepositoryUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.ScreenListenerUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolder
import com.quanerex.android.instore.selling.facade.domain.usecase.SaveFacadeConfigurationUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.voucher.VoucherPaymentUseCase
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCaseModule
import com.mercadopago.selling.configuration.domain.usecase.SetConfigurationUseCase

/**
 * Data structure that contains all the required use cases to execute the voucher flow.
 */
data class SellingFrameworkVoucherUseCase(
    val configureFramework : SaveFacadeConfigurationUseCase,
    val saveVoucherPaymentInputUseCase : VoucherPaymentUseCase,
    val saveCongratsEventListener : ConfigInjectorUseCase,
    val saveErrorActionListener : PaymentInjectorUseCase,
    val saveCongratsDialogListener: CoreRepositoryUseCase,
    val savePrinterListener: PrinterUseCaseModule,
    val savePtmAnalytics: PtmRepositoryUseCase,
    val saveResourceProviders: InjectorHolder,
    val saveSellingCoreDependencies: DataInjectorUseCase,
    val setConfigurationUseCase: SetConfigurationUseCase,
    val saveScreenListenerUseCase: ScreenListenerUseCase,
    val addAnalyticsTransactionDecorator: AddEventDecoratorUseCase,
    val saveErrorActionsExtensionsListenerUseCase: InjectorCheckUseCase?,
    val savePaymentNotifierExtensionsListenersUseCase: ModuleInjectorUseCase?
)
