/*
 * Registers the payment-flow plugins, their step counterparts, the unified-payment provider and
 * data sources, the printer and tracking mappers, two more data sources and the selling, state and
 * event repositories in a DependencyContainer. Plugins are almost all singleton bindings;
 * VoucherPaymentPtmTrackPlugin and PdvPlugin are the exceptions and use factory, as do the
 * mappers, UnifiedPaymentProvider and the unified-payment data sources. Some bindings pass the
 * lambda argument it whole to the constructor, while others pass one it.get() per constructor
 * parameter, so those lines must track their constructors' parameter counts. A companion object
 * exposes one constant, DEFAULT_INDEX.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.domain.repository.SellingEventRepository
import com.mercadopago.selling.data.domain.repository.SellingRepository
import com.mercadopago.selling.data.domain.repository.SellingStateRepository
import com.mercadopago.selling.data.plugin.cancelpayment.CancelPaymentPlugin
import com.mercadopago.selling.data.plugin.cashpayment.CashPaymentPlugin
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionPlugin
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPlugin
import com.mercadopago.selling.data.plugin.cvv.CvvPlugin
import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin
import com.mercadopago.selling.data.plugin.dni.DniPlugin
import com.mercadopago.selling.data.plugin.dni.DniStepPlugin
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingPlugin
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPlugin
import com.mercadopago.selling.data.plugin.enterpin.EnterPinStepPlugin
import com.mercadopago.selling.data.plugin.extensions.PluginExtension
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionSupport
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin
import com.mercadopago.selling.data.plugin.invoice.InvoicePlugin
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePlugin
import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin
import com.mercadopago.selling.data.plugin.pdv.PdvPlugin
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentRequestMapper
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPlugin
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackStepPlugin
import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper
import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationStepPlugin
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.data.plugin.readcard.ReadCardPlugin
import com.mercadopago.selling.data.plugin.reverse.ReversePlugin
import com.mercadopago.selling.data.plugin.selectbank.SelectBankPlugin
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPlugin
import com.mercadopago.selling.data.plugin.signature.SignaturePlugin
import com.mercadopago.selling.data.plugin.signature.SignatureStepPlugin
import com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPlugin
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.CardPresentUnifiedDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.SellingDataSourceHolder
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.TransactionDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.UnifiedPaymentV2PatchPlugin
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin
import com.mercadopago.selling.data.plugin.validateorderexpiration.ValidateOrderExpirationPlugin
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentStepPlugin
import com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack.VoucherPaymentPtmTrackPlugin
import com.mercadopago.selling.data.printer.factory.IvaPrinterModelFactory
import com.mercadopago.selling.data.printer.mapper.PrinterAmountMapper
import com.mercadopago.selling.data.printer.mapper.PrinterCardMapper
import com.mercadopago.selling.data.printer.mapper.PrinterContentMapper
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper
import com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper
import com.mercadopago.selling.data.printer.mapper.PrinterInstallmentMapper
import com.mercadopago.selling.data.printer.mapper.PrinterItemMapper
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper
import com.mercadopago.selling.data.printer.mapper.PrinterMapper
import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource
import com.mercadopago.selling.data.util.paymenttype.PaymentTypeDataSource
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class PluginModule : InjectorComponent {
    /**
     * Each bind call below keys one class to a builder lambda. The lambda's argument it is either
     * passed straight to the constructor or queried with it.get() once per parameter.
     */
    override fun inject(container: DependencyContainer) {
        // Two constructor arguments are resolved with it.get(), and their types come from the
        // parameters of PostPaymentRequestMapper, so the number of calls must match that list.
        container.bind(PostPaymentRequestMapper::class.java).factory {
            PostPaymentRequestMapper(
                it.get(),
                it.get()
            )
        }
        // PostPaymentPlugin takes six arguments, each filled by its own it.get() in parameter
        // order; a seventh constructor parameter would need a seventh call here.
        container.bind(PostPaymentPlugin::class.java).singleton {
            PostPaymentPlugin(
                    it.get(),
                    it.get(),
                    it.get(),
                    it.get(),
                    it.get(),
                    it.get()
            )
        }
        // PluginExtension and PluginExtensionSupport, which is bound near the end, are both
        // singletons that receive it whole.
        container.bind(PluginExtension::class.java).singleton { PluginExtension(it) }
        container.bind(PostNotificationPlugin::class.java).singleton { PostNotificationPlugin(it) }
        // Six plugins come in pairs with a StepPlugin counterpart: put notification, signature,
        // PtmTrack, DNI, enter PIN and voucher payment. Each half has its own binding and class
        // key, and the two halves are not always registered next to each other.
        container.bind(PutNotificationStepPlugin::class.java).singleton { PutNotificationStepPlugin(it) }
        container.bind(PutNotificationPlugin::class.java).singleton { PutNotificationPlugin(it) }
        container.bind(DeleteCardTokenPlugin::class.java).singleton { DeleteCardTokenPlugin(it) }
        container.bind(SignatureStepPlugin::class.java).singleton { SignatureStepPlugin(it) }
        container.bind(SignaturePlugin::class.java).singleton { SignaturePlugin(it) }
        container.bind(InvoicePlugin::class.java).singleton { InvoicePlugin(it) }
        container.bind(PaymentErrorsPlugin::class.java).singleton { PaymentErrorsPlugin(it) }
        // UnifiedPaymentProvider, SellingDataSourceHolder, CardPresentUnifiedDataSource and
        // TransactionDataSource are factory bindings built from resolved arguments: four for the
        // provider and two for each data source.
        container.bind(UnifiedPaymentProvider::class.java).factory {
            UnifiedPaymentProvider(
                    it.get(),
                    it.get(),
                    it.get(),
                    it.get()
            )
        }
        container.bind(SellingDataSourceHolder::class.java).factory {
            SellingDataSourceHolder(
                    it.get(),
                    it.get()
            )
        }
        container.bind(CardPresentUnifiedDataSource::class.java).factory {
            CardPresentUnifiedDataSource(
                    it.get(),
                    it.get()
            )
        }
        // UnifiedPaymentPlugin sits between factory bindings but is itself a singleton, built from
        // two resolved arguments.
        container.bind(UnifiedPaymentPlugin::class.java).singleton {
            UnifiedPaymentPlugin(
                    it.get(),
                    it.get()
            )
        }
        container.bind(TransactionDataSource::class.java).factory {
            TransactionDataSource(
                    it.get(),
                    it.get()
            )
        }
        // CvvPlugin is given a single resolved argument rather than it itself, which, unlike most
        // surrounding plugins, ties this line to its one-parameter constructor.
        container.bind(CvvPlugin::class.java).singleton {
            CvvPlugin(
                    it.get()
            )
        }
        container.bind(PutCardTokensPlugin::class.java).singleton { PutCardTokensPlugin(it) }
        container.bind(PtmTrackPlugin::class.java).singleton { PtmTrackPlugin(it) }
        // VoucherPaymentPtmTrackPlugin is registered with factory, unlike PtmTrackPlugin just
        // above, and takes three resolved arguments.
        container.bind(VoucherPaymentPtmTrackPlugin::class.java).factory {
            VoucherPaymentPtmTrackPlugin(
                    it.get(),
                    it.get(),
                    it.get()
            )
        }
        container.bind(CloseTransactionPlugin::class.java).singleton { CloseTransactionPlugin(it) }
        container.bind(PostAdvicePlugin::class.java).singleton { PostAdvicePlugin(it) }
        container.bind(ReversePlugin::class.java).singleton { ReversePlugin(it) }
        // IvaPrinterModelFactory and the printer mappers are all factory bindings. Only
        // IvaPrinterModelFactory and PrinterItemMapper receive it whole; PrinterInstallmentMapper
        // takes nothing, and the rest take one or more resolved arguments.
        container.bind(IvaPrinterModelFactory::class.java).factory { IvaPrinterModelFactory(it) }
        container.bind(PrinterItemMapper::class.java).factory { PrinterItemMapper(it) }
        container.bind(PrinterLineMapper::class.java).factory { PrinterLineMapper(it.get()) }
        container.bind(PrinterHeaderMapper::class.java).factory { PrinterHeaderMapper(it.get()) }
        container.bind(PrinterMapper::class.java).factory { PrinterMapper(it.get(), it.get()) }
        container.bind(PrinterAmountMapper::class.java).factory { PrinterAmountMapper(it.get()) }
        container.bind(PrinterCardMapper::class.java).factory { PrinterCardMapper(it.get()) }
        // PrinterInstallmentMapper has no constructor arguments, so the lambda ignores it.
        container.bind(PrinterInstallmentMapper::class.java).factory { PrinterInstallmentMapper() }
        container.bind(PrinterFooterMapper::class.java).factory { PrinterFooterMapper(it.get()) }
        // PtmTrackMapper is registered inside the printer-mapper block as a factory with two
        // resolved arguments.
        container.bind(PtmTrackMapper::class.java).factory { PtmTrackMapper(it.get(), it.get()) }
        // PrinterContentMapper takes five resolved arguments, each matched by position and type to
        // one of its constructor parameters.
        container.bind(PrinterContentMapper::class.java).factory { PrinterContentMapper(it.get(), it.get(), it.get(), it.get(), it.get()) }
        container.bind(OfflineDeclinePlugin::class.java).singleton { OfflineDeclinePlugin(it) }
        container.bind(DniPlugin::class.java).singleton { DniPlugin(it) }
        container.bind(DniStepPlugin::class.java).singleton { DniStepPlugin(it) }

        // GenericErrorDataSource and PaymentTypeDataSource are singletons, unlike the
        // unified-payment data sources above, which use factory.
        container.bind(GenericErrorDataSource::class.java).singleton { GenericErrorDataSource(it) }

        container.bind(PaymentTypeDataSource::class.java).singleton { PaymentTypeDataSource(it) }
        container.bind(InstallmentsPlugin::class.java).singleton { InstallmentsPlugin(it) }
        container.bind(SelectBankPlugin::class.java).singleton { SelectBankPlugin(it) }
        // UnifiedPaymentV2PostPlugin and UnifiedPaymentV2PatchPlugin are bound separately from
        // UnifiedPaymentV2Plugin, which comes after the repositories. All three are singletons
        // that receive it whole.
        container.bind(UnifiedPaymentV2PostPlugin::class.java).singleton { UnifiedPaymentV2PostPlugin(it) }
        container.bind(UnifiedPaymentV2PatchPlugin::class.java).singleton { UnifiedPaymentV2PatchPlugin(it) }
        // SellingRepository, SellingStateRepository and SellingEventRepository are registered in
        // this plugin module rather than in DataRepositoryModule, each as a singleton that
        // receives it whole.
        container.bind(SellingRepository::class.java).singleton { SellingRepository(it) }
        container.bind(SellingStateRepository::class.java).singleton { SellingStateRepository(it) }
        container.bind(SellingEventRepository::class.java).singleton { SellingEventRepository(it) }
        container.bind(UnifiedPaymentV2Plugin::class.java).singleton { UnifiedPaymentV2Plugin(it) }
        container.bind(CashPaymentPlugin::class.java).singleton { CashPaymentPlugin(it) }
        container.bind(VoucherPaymentPlugin::class.java).singleton { VoucherPaymentPlugin(it) }
        container.bind(VoucherPaymentStepPlugin::class.java).singleton { VoucherPaymentStepPlugin(it) }
        // CardTypeMapper is bound with factory in the middle of the singleton plugins and receives
        // it whole.
        container.bind(CardTypeMapper::class.java).factory { CardTypeMapper(it) }
        container.bind(ProcessCardPlugin::class.java).singleton { ProcessCardPlugin(it) }
        container.bind(ReadCardPlugin::class.java).singleton { ReadCardPlugin(it) }
        container.bind(EnterPinPlugin::class.java).singleton { EnterPinPlugin(it) }
        container.bind(EnterPinStepPlugin::class.java).singleton { EnterPinStepPlugin(it) }
        container.bind(PtmTrackStepPlugin::class.java).singleton { PtmTrackStepPlugin(it) }
        container.bind(GetPaymentMethodsPlugin::class.java).singleton { GetPaymentMethodsPlugin(it) }
        container.bind(QrPlugin::class.java).singleton { QrPlugin(it) }
        container.bind(SelectCurrencyPlugin::class.java).singleton { SelectCurrencyPlugin(it) }
        container.bind(CurrencyExchangeTimeoutPlugin::class.java).singleton { CurrencyExchangeTimeoutPlugin(it) }
        container.bind(CancelPaymentPlugin::class.java).singleton { CancelPaymentPlugin(it) }
        container.bind(PluginExtensionSupport::class.java).singleton { PluginExtensionSupport(it) }
        // PdvPlugin is the only plugin in the bindings from SellingRepository onward that uses
        // factory; the others through DynamicFinancingPlugin use singleton.
        container.bind(PdvPlugin::class.java).factory { PdvPlugin(it) }
        container.bind(ValidateOrderExpirationPlugin::class.java).singleton { ValidateOrderExpirationPlugin(it) }
        container.bind(DynamicFinancingPlugin::class.java).singleton { DynamicFinancingPlugin(it) }
    }

    /**
     * DEFAULT_INDEX is a compile-time constant equal to 0, reachable as PluginModule.DEFAULT_INDEX
     * without an instance.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
