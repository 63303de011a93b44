/*
 * Builds one data-layer object per call to invoke, picking the class by the index fixed when the
 * factory is created. Each index maps to one constructor, and every constructor argument is
 * fetched from ServiceInjector.instance by its class and cast to the parameter type. Indexes 0 to
 * 7 construct at once, while 8 and up read DataModule.state first. Every branch uses new, so each
 * invoke returns a fresh object. Any index outside 0 to 28, negative ones included, falls to the
 * default branch instead of failing.
 */
package com.mercadopago.selling.data.di;

import com.mercadopago.selling.data.DataRepositoryMarker;
import com.mercadopago.selling.data.clientinformation.SystemInformationRepositoryImpl;
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource;
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationStoreImpl;
import com.mercadopago.selling.data.configuration.data.repository.DocumentAmountRepositoryImpl;
import com.mercadopago.selling.data.configuration.data.repository.NavigationGraphRepositoryImpl;
import com.mercadopago.selling.data.configuration.data.repository.PluginsConfigurationRepositoryImpl;
import com.mercadopago.selling.data.configuration.data.repository.SellingConfigurationUpdaterImpl;
import com.mercadopago.selling.data.configuration.data.repository.SystemMapRepositoryImpl;
import com.mercadopago.selling.data.configuration.data.repository.ViewToggleRepositoryImpl;
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionPluginImpl;
import com.mercadopago.selling.data.plugin.dni.DniDocumentPlugin;
import com.mercadopago.selling.data.plugin.dni.DniInstallmentPlugin;
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor;
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePluginImpl;
import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPluginImpl;
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePluginImpl;
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPluginImpl;
import com.mercadopago.selling.data.plugin.postpayment.mapper.CdcvmValidationMapper;
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentRequestMapper;
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResponseMapper;
import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper;
import com.mercadopago.selling.data.plugin.reverse.ReversePluginImpl;
import com.mercadopago.selling.data.plugin.voucherpayment.ptmtrack.PtmTrackPlugin;
import com.mercadopago.selling.data.printer.calculator.AmountCalculator;
import com.mercadopago.selling.data.printer.factory.IvaPrinterModelFactory;
import com.mercadopago.selling.data.printer.mapper.PrinterAmountMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterCardMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterInstallmentMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterItemMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterSectionMapper;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter;

import kotlin.jvm.functions.Function0;

/**
 * Creates data layer dependencies by index, resolving constructor arguments from the injector.
 * Reading {@link DataModule#state} forces initialization of the data module.
 */
public final class DependencyFactory implements Function0 {
    /**
     * Final and set only by the constructor, so one factory always builds the same class. Nothing
     * checks the range, so a value other than 0 to 28 reaches the default branch.
     */
    public final int factoryIndex;

    /**
     * Stores the index as given. For example, new DependencyFactory(3) yields a
     * DocumentAmountRepositoryImpl on every invoke, while new DependencyFactory(29) or new
     * DependencyFactory(-1) yields a DniDocumentPlugin.
     */
    public DependencyFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

            /**
             * Nothing is cached here, so if a caller needs a single shared instance, it must keep
             * the first result itself rather than calling invoke again.
             */
            @Override
            public final Object invoke() {
                // Java evaluates constructor arguments left to right, so the injector lookups run
                // in parameter order before the constructor. If a lookup throws, or returns an
                // object of the wrong type and the cast fails, the exception propagates and no
                // object is built.
                switch (factoryIndex) {
                        // Index 0 and the default branch are the only branches that take both the
                        // DataRepositoryMarker and the ConfigurationDataSource objects.
                        case 0: return new SystemInformationRepositoryImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class), (ConfigurationDataSource) ServiceInjector.instance.resolve(ConfigurationDataSource.class));
                        // The only branch whose single argument is the ConfigurationDataSource
                        // rather than the DataRepositoryMarker object.
                        case 1: return new ConfigurationStoreImpl((ConfigurationDataSource) ServiceInjector.instance.resolve(ConfigurationDataSource.class));
                        // Indexes 2 to 7 each take only the object the injector returns for
                        // DataRepositoryMarker, so they differ only in the class constructed.
                        case 2: return new SellingConfigurationUpdaterImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class));
                        case 3: return new DocumentAmountRepositoryImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class));
                        case 4: return new NavigationGraphRepositoryImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class));
                        case 5: return new PluginsConfigurationRepositoryImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class));
                        case 6: return new SystemMapRepositoryImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class));
                        case 7: return new ViewToggleRepositoryImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class));
                        // From this branch on, DataModule.state is read into a local that is never
                        // used again. Reading a static field makes the JVM initialize DataModule
                        // first, unless that field is a compile-time constant. Index 8 builds a
                        // mapper that needs no arguments.
                        case 8: { int moduleState = DataModule.state; return new PostPaymentRequestMapper(); }
                        case 9: { int moduleState = DataModule.state; return new PtmTrackPlugin((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        // Needs four arguments, more than any other branch.
                        // PostPaymentRequestMapper is also what index 8 builds, while
                        // PostPaymentResponseMapper and CdcvmValidationMapper have no branch in
                        // this factory.
                        case 10: { int moduleState = DataModule.state; return new PostPaymentPluginImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class), (PostPaymentRequestMapper) ServiceInjector.instance.resolve(PostPaymentRequestMapper.class), (PostPaymentResponseMapper) ServiceInjector.instance.resolve(PostPaymentResponseMapper.class), (CdcvmValidationMapper) ServiceInjector.instance.resolve(CdcvmValidationMapper.class)); }
                        case 11: { int moduleState = DataModule.state; return new CloseTransactionPluginImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        case 12: { int moduleState = DataModule.state; return new PostAdvicePluginImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        case 13: { int moduleState = DataModule.state; return new ReversePluginImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        // Takes a CurrencyFormatter, which no branch here constructs, and index 23
                        // needs the same type.
                        case 14: { int moduleState = DataModule.state; return new IvaPrinterModelFactory((CurrencyFormatter) ServiceInjector.instance.resolve(CurrencyFormatter.class)); }
                        case 15: { int moduleState = DataModule.state; return new PrinterItemMapper(); }
                        // Starts the longest chain of printer types here. PrinterLineMapper needs
                        // PrinterHeaderMapper (index 17), which needs PrinterCardMapper (21) and
                        // PrinterMapper (18), and PrinterCardMapper in turn needs
                        // PrinterAmountMapper (20).
                        case 16: { int moduleState = DataModule.state; return new PrinterLineMapper((PrinterHeaderMapper) ServiceInjector.instance.resolve(PrinterHeaderMapper.class)); }
                        // Needs the objects that indexes 21 and 18 build, resolved in that order.
                        // Either lookup failing stops the header mapper from being created.
                        case 17: { int moduleState = DataModule.state; return new PrinterHeaderMapper((PrinterCardMapper) ServiceInjector.instance.resolve(PrinterCardMapper.class), (PrinterMapper) ServiceInjector.instance.resolve(PrinterMapper.class)); }
                        // Takes no arguments, so it ends the header mapper's branch of the chain.
                        case 18: { int moduleState = DataModule.state; return new PrinterMapper(); }
                        case 19: { int moduleState = DataModule.state; return new PaymentErrorsPluginImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        // Takes no arguments, so the printer chain that starts at index 16 ends
                        // here after four steps.
                        case 20: { int moduleState = DataModule.state; return new PrinterAmountMapper(); }
                        // Depends only on the amount mapper built at index 20, which itself needs
                        // nothing, so this part of the chain cannot loop.
                        case 21: { int moduleState = DataModule.state; return new PrinterCardMapper((PrinterAmountMapper) ServiceInjector.instance.resolve(PrinterAmountMapper.class)); }
                        // Like most plugin branches, it receives only the DataRepositoryMarker
                        // object.
                        case 22: { int moduleState = DataModule.state; return new SellingDataAccessor((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        // Needs a CurrencyFormatter, the same type index 14 resolves, and no
                        // branch here builds one.
                        case 23: { int moduleState = DataModule.state; return new PrinterInstallmentMapper((CurrencyFormatter) ServiceInjector.instance.resolve(CurrencyFormatter.class)); }
                        // Takes an AmountCalculator, a type that no branch in this factory
                        // constructs.
                        case 24: { int moduleState = DataModule.state; return new PrinterFooterMapper((AmountCalculator) ServiceInjector.instance.resolve(AmountCalculator.class)); }
                        // Takes no arguments. Its only step beyond construction is the
                        // DataModule.state read before it.
                        case 25: { int moduleState = DataModule.state; return new PtmTrackMapper(); }
                        // A mapper with no arguments, built after the same static read as its
                        // neighbours.
                        case 26: { int moduleState = DataModule.state; return new PrinterSectionMapper(); }
                        // Receives only the DataRepositoryMarker object, like the other plugin
                        // branches.
                        case 27: { int moduleState = DataModule.state; return new OfflineDeclinePluginImpl((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        // Index 28 is the highest explicit case. Anything above it, or below 0,
                        // goes to the default branch.
                        case 28: { int moduleState = DataModule.state; return new DniInstallmentPlugin((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class)); }
                        // Catches 29 and every value without a case, building a DniDocumentPlugin
                        // from both the DataRepositoryMarker and ConfigurationDataSource objects.
                        default: { int moduleState = DataModule.state; return new DniDocumentPlugin((DataRepositoryMarker) ServiceInjector.instance.resolve(DataRepositoryMarker.class), (ConfigurationDataSource) ServiceInjector.instance.resolve(ConfigurationDataSource.class)); }
                    }
                }
    }
