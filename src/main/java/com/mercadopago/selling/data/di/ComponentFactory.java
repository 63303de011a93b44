/*
 * Builds one dependency per call for a service injector, choosing what to build from the integer
 * index fixed at construction. Each invoke resolves the constructor arguments from the
 * ServiceInjector singleton and returns a new object. The exception is index 18, which returns one
 * of the printer repositories held by a resolved PrinterRepositories. Cases 0 to 12 first read
 * PluginModule.initMarker; the printer, mapper and facade cases from 13 on skip that read.
 * Whatever a case needs must already be resolvable when invoke runs, or the resolve call throws
 * before the constructor is reached.
 */
package com.mercadopago.selling.data.di;

import com.mercadopago.selling.data.DataRepositoryMarker;
import com.mercadopago.selling.data.DefaultDataRepository;
import com.mercadopago.selling.data.SellingData;
import com.mercadopago.selling.data.analytics.AnalyticsFeature;
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource;
import com.mercadopago.selling.data.domain.model.PaymentModel2;
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType;
import com.mercadopago.selling.data.domain.model.congratsunified.mapper.MapperConstants;
import com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper;
import com.mercadopago.selling.data.domain.user.UserProfile2;
import com.mercadopago.selling.data.facade.UserFacade;
import com.mercadopago.selling.data.facade.mappers.CardMapper;
import com.mercadopago.selling.data.facade.mappers.CustomerMapper;
import com.mercadopago.selling.data.facade.mappers.FacadeInputMappers;
import com.mercadopago.selling.data.facade.mappers.InstallmentModelMapper;
import com.mercadopago.selling.data.facade.mappers.ItemMapper;
import com.mercadopago.selling.data.facade.mappers.PaymentMapper;
import com.mercadopago.selling.data.facade.mappers.PaymentModelMapper;
import com.mercadopago.selling.data.facade.mappers.ReaderMapper;
import com.mercadopago.selling.data.facade.mappers.RefundMapper;
import com.mercadopago.selling.data.facade.mappers.RoundingConstants;
import com.mercadopago.selling.data.facade.mappers.TaxAmountMapper;
import com.mercadopago.selling.data.facade.mappers.TransactionMapper;
import com.mercadopago.selling.data.plugin.cvv.CardValidationPlugin;
import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin2;
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingProvider;
import com.mercadopago.selling.data.plugin.extensions.CancelReasonUpdater;
import com.mercadopago.selling.data.plugin.invoice.InvoiceValidationPlugin;
import com.mercadopago.selling.data.plugin.pdv.PdvPlugin2;
import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin2;
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPluginImpl;
import com.mercadopago.selling.data.plugin.signature.SignatureStepImpl;
import com.mercadopago.selling.data.plugin.signature.SignaturePluginImpl;
import com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentRepository;
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.CardPresentUnifiedDataSource;
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.TransactionDataSource;
import com.mercadopago.selling.data.plugin.validateorderexpiration.ValidateOrderExpirationPlugin2;
import com.mercadopago.selling.data.printer.CashPrinterRepository;
import com.mercadopago.selling.data.printer.PointPrinterRepository;
import com.mercadopago.selling.data.printer.QrPrinterRepository;
import com.mercadopago.selling.data.printer.VoucherPrinterRepository;
import com.mercadopago.selling.data.printer.factory.IvaPrinterModelFactory;
import com.mercadopago.selling.data.printer.factory.PaymentTypeSwitchMap;
import com.mercadopago.selling.data.printer.factory.PrinterRepositories;
import com.mercadopago.selling.data.printer.mapper.PointPrinterMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterInstallmentMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterItemMapper;
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper;

import kotlin.jvm.functions.Function0;

/**
 * Implements the Kotlin no-argument function type so that one class can serve as many lazy
 * factories, one instance per index. Because Function0 is used raw, invoke returns Object and
 * callers must cast the result to the type they asked for.
 */
public final class ComponentFactory implements Function0 {
    /**
     * Chooses the branch taken by invoke. It is final and set only by the constructor, so an
     * instance always builds the same kind of dependency. Values 0 to 28 pick a named case; any
     * other value, negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * The index is not range-checked here; an out-of-range value only shows up in invoke, where it
     * reaches the default branch and yields a PaymentMapper.
     */
    public ComponentFactory(int index) {
        this.index = index;
    }
        /**
         * Nothing is cached here, so every index except 18 gives a separate object on each call,
         * and any reuse depends on how the caller stores the result. Java evaluates constructor
         * arguments left to right, so the resolves run in the written order. The first one that
         * throws stops the build, and the later ones are never attempted.
         */
        @Override
        public final Object invoke() {
            // Reading PluginModule.initMarker makes sure PluginModule is initialized before a dependency is built.
            switch (index) {
                // Cases 0 to 12 all take the DataRepositoryMarker resolved from the injector as
                // their first argument. The local initMarker is read only for its side effect and
                // never used afterwards.
                case 0: {
                    int initMarker = PluginModule.initMarker;
                    return new CancelReasonUpdater(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 1: {
                    int initMarker = PluginModule.initMarker;
                    return new PdvPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 2: {
                    int initMarker = PluginModule.initMarker;
                    return new ValidateOrderExpirationPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 3: {
                    int initMarker = PluginModule.initMarker;
                    // Needs TransactionDataSource and CardPresentUnifiedDataSource to be
                    // resolvable as well as the repository, so a missing registration for either
                    // one fails this case. The same "unified_payment" literal is also passed to
                    // TransactionDataSource in case 9.
                    return new UnifiedPaymentRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (TransactionDataSource) ServiceInjector.INSTANCE.resolve(TransactionDataSource.class),
                        (CardPresentUnifiedDataSource) ServiceInjector.INSTANCE.resolve(CardPresentUnifiedDataSource.class),
                        "unified_payment"
                    );
                }
                case 4: {
                    int initMarker = PluginModule.initMarker;
                    // CountryCodeMapper is resolved alongside the repository; no case in this
                    // class builds one, so the injector has to supply it some other way.
                    return new DynamicFinancingProvider(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (CountryCodeMapper) ServiceInjector.INSTANCE.resolve(CountryCodeMapper.class)
                    );
                }
                case 5: {
                    int initMarker = PluginModule.initMarker;
                    return new DeleteCardTokenPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 6: {
                    int initMarker = PluginModule.initMarker;
                    // Unlike the signature plugin in case 7, which needs only the repository, this
                    // step also takes a SignatureMapper.
                    return new SignatureStepImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (SignatureMapper) ServiceInjector.INSTANCE.resolve(SignatureMapper.class)
                    );
                }
                case 7: {
                    int initMarker = PluginModule.initMarker;
                    return new SignaturePluginImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 8: {
                    int initMarker = PluginModule.initMarker;
                    return new InvoiceValidationPlugin(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 9: {
                    int initMarker = PluginModule.initMarker;
                    // Builds the data source type that case 3 resolves by class, giving it the
                    // same "unified_payment" literal that case 3 uses.
                    return new TransactionDataSource(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        "unified_payment"
                    );
                }
                case 10: {
                    int initMarker = PluginModule.initMarker;
                    // Takes ConfigurationDataSource as well, the same pair of argument types that
                    // GenericErrorUseCase receives in PluginFactory.
                    return new CardValidationPlugin(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (ConfigurationDataSource) ServiceInjector.INSTANCE.resolve(ConfigurationDataSource.class)
                    );
                }
                case 11: {
                    int initMarker = PluginModule.initMarker;
                    return new PutCardTokensPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 12: {
                    int initMarker = PluginModule.initMarker;
                    return new PtmTrackPluginImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                // Cases 13 to 16 build the four printer repositories. Each takes the repository
                // plus PrinterLineMapper and PrinterFooterMapper and then differs in its extra
                // arguments: point adds PointPrinterMapper and IvaPrinterModelFactory, cash adds
                // PrinterInstallmentMapper and IvaPrinterModelFactory, voucher adds
                // IvaPrinterModelFactory and PrinterItemMapper, and QR adds nothing.
                case 13: {
                    return new PointPrinterRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (PrinterLineMapper) ServiceInjector.INSTANCE.resolve(PrinterLineMapper.class),
                        (PrinterFooterMapper) ServiceInjector.INSTANCE.resolve(PrinterFooterMapper.class),
                        (PointPrinterMapper) ServiceInjector.INSTANCE.resolve(PointPrinterMapper.class),
                        (IvaPrinterModelFactory) ServiceInjector.INSTANCE.resolve(IvaPrinterModelFactory.class)
                    );
                }
                case 14: {
                    return new CashPrinterRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (PrinterLineMapper) ServiceInjector.INSTANCE.resolve(PrinterLineMapper.class),
                        (PrinterFooterMapper) ServiceInjector.INSTANCE.resolve(PrinterFooterMapper.class),
                        (PrinterInstallmentMapper) ServiceInjector.INSTANCE.resolve(PrinterInstallmentMapper.class),
                        (IvaPrinterModelFactory) ServiceInjector.INSTANCE.resolve(IvaPrinterModelFactory.class)
                    );
                }
                case 15: {
                    return new VoucherPrinterRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (PrinterLineMapper) ServiceInjector.INSTANCE.resolve(PrinterLineMapper.class),
                        (PrinterFooterMapper) ServiceInjector.INSTANCE.resolve(PrinterFooterMapper.class),
                        (IvaPrinterModelFactory) ServiceInjector.INSTANCE.resolve(IvaPrinterModelFactory.class),
                        (PrinterItemMapper) ServiceInjector.INSTANCE.resolve(PrinterItemMapper.class)
                    );
                }
                case 16: {
                    return new QrPrinterRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (PrinterLineMapper) ServiceInjector.INSTANCE.resolve(PrinterLineMapper.class),
                        (PrinterFooterMapper) ServiceInjector.INSTANCE.resolve(PrinterFooterMapper.class)
                    );
                }
                case 17: {
                    // Bundles the four printer repositories with the data repository so that case
                    // 18 can choose among them. The four are resolved through the injector rather
                    // than constructed here, so each must be resolvable before this case runs.
                    return new PrinterRepositories(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (PointPrinterRepository) ServiceInjector.INSTANCE.resolve(PointPrinterRepository.class),
                        (CashPrinterRepository) ServiceInjector.INSTANCE.resolve(CashPrinterRepository.class),
                        (VoucherPrinterRepository) ServiceInjector.INSTANCE.resolve(VoucherPrinterRepository.class),
                        (QrPrinterRepository) ServiceInjector.INSTANCE.resolve(QrPrinterRepository.class)
                    );
                }
                case 18: {
                    // Picks an existing printer repository for the current payment instead of
                    // building one. The choice depends on the selling data at the moment invoke
                    // runs, so calling it before a payment model is set ends in the exception at
                    // the default branch.
                    PrinterRepositories printerRepositories = (PrinterRepositories) ServiceInjector.INSTANCE.resolve(PrinterRepositories.class);
                    // The cast assumes the DataRepositoryMarker held by PrinterRepositories is a
                    // DefaultDataRepository. Any other implementation makes this line throw
                    // ClassCastException before a repository is chosen.
                    SellingData sellingData = ((DefaultDataRepository) printerRepositories.dataRepository).sellingData;

                    PaymentModel2 paymentModel;
                    PaymentType paymentType;
                    // Null selling data and a null payment model both leave paymentType null. The
                    // next line turns that into position -1, which sends it to the default branch.
                    if (sellingData != null && (paymentModel = sellingData.paymentModel) != null) {
                        paymentType = paymentModel.getPaymentType();
                    } else {
                        paymentType = null;
                    }
                    // Looks up the enum ordinal in a table of branch numbers. Positions 1 to 4
                    // select a repository, and any other value, including -1 for a null type, goes
                    // to the default branch. For example, a type whose table entry is 2 returns
                    // the cash printer repository.
                    int position = paymentType == null ? -1 : PaymentTypeSwitchMap.$SwitchMap$com$mercadopago$selling$data$domain$model$cashpayment$PaymentType[paymentType.ordinal()];
                    Object obj;
                    // The returned object is the instance already held inside PrinterRepositories,
                    // not a fresh copy, so repeated calls for the same payment type give the same
                    // repository object.
                    switch (position) {
                        case 1: {
                            obj = printerRepositories.pointPrinterRepository;
                            break;
                        }
                        case 2: {
                            obj = printerRepositories.cashPrinterRepository;
                            break;
                        }
                        case 3: {
                            obj = printerRepositories.voucherPrinterRepository;
                            break;
                        }
                        case 4: {
                            obj = printerRepositories.qrPrinterRepository;
                            break;
                        }
                        default: {
                            // The message appends the payment type, which reads as null when no
                            // payment model was found.
                            throw new IllegalArgumentException("No repository exists for payment type: " + paymentType);
                        }
                    }
                    return obj;
                }
                case 19: {
                    // Needs no arguments; it is the concrete type that case 18 casts the resolved
                    // repository to.
                    return new DefaultDataRepository();
                }
                case 20: {
                    return new MapperConstants();
                }
                case 21: {
                    // AnalyticsFeature is the only case after 12 that takes the repository without
                    // first reading initMarker.
                    return new AnalyticsFeature(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 22: {
                    return new ItemMapper();
                }
                case 23: {
                    return new RoundingConstants();
                }
                case 24: {
                    // Wraps a UserProfile2 resolved from the injector; no case here builds the
                    // profile.
                    return new UserFacade(
                        (UserProfile2) ServiceInjector.INSTANCE.resolve(UserProfile2.class)
                    );
                }
                case 25: {
                    return new CustomerMapper();
                }
                case 26: {
                    return new TransactionMapper();
                }
                case 27: {
                    // Collects seven mappers into one object, resolved in the order the
                    // constructor lists them. InstallmentModelMapper and PaymentMapper are the
                    // same types that case 28 and the default branch build, and TransactionMapper
                    // is the type from case 26.
                    return new FacadeInputMappers(
                        (TransactionMapper) ServiceInjector.INSTANCE.resolve(TransactionMapper.class),
                        (RefundMapper) ServiceInjector.INSTANCE.resolve(RefundMapper.class),
                        (CardMapper) ServiceInjector.INSTANCE.resolve(CardMapper.class),
                        (TaxAmountMapper) ServiceInjector.INSTANCE.resolve(TaxAmountMapper.class),
                        (PaymentModelMapper) ServiceInjector.INSTANCE.resolve(PaymentModelMapper.class),
                        (InstallmentModelMapper) ServiceInjector.INSTANCE.resolve(InstallmentModelMapper.class),
                        (PaymentMapper) ServiceInjector.INSTANCE.resolve(PaymentMapper.class)
                    );
                }
                case 28: {
                    // Combines ReaderMapper with the two constant holders, MapperConstants and
                    // RoundingConstants, which are the types built with no arguments in cases 20
                    // and 23.
                    return new InstallmentModelMapper(
                        (ReaderMapper) ServiceInjector.INSTANCE.resolve(ReaderMapper.class),
                        (MapperConstants) ServiceInjector.INSTANCE.resolve(MapperConstants.class),
                        (RoundingConstants) ServiceInjector.INSTANCE.resolve(RoundingConstants.class)
                    );
                }
                default: {
                    // Reached by index 29 and by any other unlisted value, so a mistyped index
                    // still returns a PaymentMapper rather than throwing.
                    return new PaymentMapper();
                }
            }
        }
    }
