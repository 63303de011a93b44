/*
 * Builds plugin-layer dependencies for the injector: each instance holds an index, and invoke maps
 * it to one constructor whose arguments come from the ServiceInjector singleton. Every branch, the
 * default included, first reads PluginModule.initMarker so that class is initialized before
 * anything is constructed. All cases except 0 and 17 pass the resolved DataRepositoryMarker first.
 * A few also take mappers, configuration, rounding constants or other data sources, and the cash
 * payment plugin accepts an extension that may be absent. Each call returns a newly built object,
 * and nothing is cached here.
 */
package com.mercadopago.selling.data.di;

import com.mercadopago.selling.data.DataRepositoryMarker;
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource;
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper;
import com.mercadopago.selling.data.domain.repository.CardProcessRepository;
import com.mercadopago.selling.data.domain.repository.CardReadingRepository;
import com.mercadopago.selling.data.domain.repository.PaymentErrorRepository;
import com.mercadopago.selling.data.facade.mappers.RoundingConstants;
import com.mercadopago.selling.data.plugin.cancelpayment.CancelPaymentPlugin2;
import com.mercadopago.selling.data.plugin.cashpayment.CashPaymentPlugin2;
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPlugin2;
import com.mercadopago.selling.data.plugin.enterpin.EnterPinInfoProvider;
import com.mercadopago.selling.data.plugin.enterpin.EnterPinRequiredProvider;
import com.mercadopago.selling.data.plugin.extensions.PluginExtension;
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin2;
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin2;
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginImpl;
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentRequestMapper;
import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentResponseMapper;
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPluginImpl;
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackIdentifierImpl;
import com.mercadopago.selling.data.plugin.putnotification.PaymentNotificationPlugin;
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin2;
import com.mercadopago.selling.data.plugin.qr.QrPaymentPlugin;
import com.mercadopago.selling.data.plugin.readcard.ReadCardPluginImpl;
import com.mercadopago.selling.data.plugin.selectbank.SelectBankPluginImpl;
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPluginImpl;
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.CardPresentUnifiedDataSource;
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.SellingDataSourceHolder;
import com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider;
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin2;
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.UnifiedPaymentV2Patch;
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPayment;
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentFeature;
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin2;
import com.mercadopago.selling.data.util.genericerror.GenericErrorUseCase;
import com.mercadopago.selling.data.util.paymenttype.CardReaderPaymentTypeProvider;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Kotlin no-argument function type, so invoke returns Object and callers cast
 * to the plugin type they resolved.
 */
public final class PluginFactory implements Function0 {
    /**
     * Fixed at construction, this picks the branch of invoke. Values 0 to 28 name a case, and
     * every other value, negatives included, builds CancelPaymentPlugin2.
     */
    public final int index;

    /**
     * The index is not validated; an unexpected value is only seen in invoke, where it falls
     * through to the default branch.
     */
    public PluginFactory(int index) {
        this.index = index;
    }
        /**
         * Every path returns a new object. Arguments are resolved in written order, so when one
         * resolve throws, the ones after it are never attempted and no plugin is built.
         */
        @Override
        public final Object invoke() {
            // Reading PluginModule.initMarker makes sure PluginModule is initialized before a dependency is built.
            switch (index) {
                case 0: {
                    int initMarker = PluginModule.initMarker;
                    // UnifiedPaymentProvider here and CardTypeMapper in case 17 are the only cases
                    // built without any resolved argument.
                    return new UnifiedPaymentProvider();
                }
                case 1: {
                    int initMarker = PluginModule.initMarker;
                    // Pairs the repository with ConfigurationDataSource, the same two types
                    // CardValidationPlugin receives in ComponentFactory.
                    return new GenericErrorUseCase(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (ConfigurationDataSource) ServiceInjector.INSTANCE.resolve(ConfigurationDataSource.class)
                    );
                }
                case 2: {
                    int initMarker = PluginModule.initMarker;
                    return new CardReaderPaymentTypeProvider(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 3: {
                    int initMarker = PluginModule.initMarker;
                    return new InstallmentsPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 4: {
                    int initMarker = PluginModule.initMarker;
                    return new PostNotificationPluginImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 5: {
                    int initMarker = PluginModule.initMarker;
                    // Both this plugin and UnifiedPaymentV2PostPayment in case 6 take
                    // CardTypeMapper, the type that case 17 builds.
                    return new SelectBankPluginImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (CardTypeMapper) ServiceInjector.INSTANCE.resolve(CardTypeMapper.class)
                    );
                }
                case 6: {
                    int initMarker = PluginModule.initMarker;
                    return new UnifiedPaymentV2PostPayment(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (CardTypeMapper) ServiceInjector.INSTANCE.resolve(CardTypeMapper.class)
                    );
                }
                case 7: {
                    int initMarker = PluginModule.initMarker;
                    return new UnifiedPaymentV2Patch(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 8: {
                    int initMarker = PluginModule.initMarker;
                    // Cases 8 to 10 build repositories, and each takes only the data repository.
                    return new CardReadingRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 9: {
                    int initMarker = PluginModule.initMarker;
                    return new CardProcessRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 10: {
                    int initMarker = PluginModule.initMarker;
                    return new PaymentErrorRepository(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 11: {
                    int initMarker = PluginModule.initMarker;
                    // Receives the same "unified_payment" literal that
                    // CardPresentUnifiedDataSource gets in case 22, and that ComponentFactory
                    // passes to its unified payment data sources.
                    return new SellingDataSourceHolder(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        "unified_payment"
                    );
                }
                case 12: {
                    int initMarker = PluginModule.initMarker;
                    // Passes "unified_payment_v2" rather than the "unified_payment" literal used
                    // by the unified payment data sources.
                    return new UnifiedPaymentV2Plugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        "unified_payment_v2"
                    );
                }
                case 13: {
                    int initMarker = PluginModule.initMarker;
                    // The repository is resolved before the try block, so a missing repository
                    // still throws; only the extension lookup is allowed to fail.
                    DataRepositoryMarker dataRepository = (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class);
                    PluginExtension extension = null;
                    try {
                        // Only DependencyNotFoundException is caught, so a ClassCastException or
                        // any other failure during resolution still propagates. When the catch
                        // runs, extension stays null and CashPaymentPlugin2 is built with null as
                        // its second argument.
                        extension = (PluginExtension) ServiceInjector.INSTANCE.resolve(PluginExtension.class);
                    } catch (DependencyNotFoundException exception) {
                        // the extension is optional
                    }
                    return new CashPaymentPlugin2(dataRepository, extension);
                }
                case 14: {
                    int initMarker = PluginModule.initMarker;
                    return new VoucherPaymentPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 15: {
                    int initMarker = PluginModule.initMarker;
                    // Takes the post-payment request and response mappers as well as the
                    // repository. No case in this class builds either mapper, so both must be
                    // resolvable through the injector.
                    return new VoucherPaymentFeature(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (PostPaymentRequestMapper) ServiceInjector.INSTANCE.resolve(PostPaymentRequestMapper.class),
                        (PostPaymentResponseMapper) ServiceInjector.INSTANCE.resolve(PostPaymentResponseMapper.class)
                    );
                }
                case 16: {
                    int initMarker = PluginModule.initMarker;
                    return new PaymentNotificationPlugin(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 17: {
                    int initMarker = PluginModule.initMarker;
                    // Builds the mapper that cases 5 and 6 resolve by class; it takes no
                    // arguments.
                    return new CardTypeMapper();
                }
                case 18: {
                    int initMarker = PluginModule.initMarker;
                    return new ProcessCardPluginImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 19: {
                    int initMarker = PluginModule.initMarker;
                    return new ReadCardPluginImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 20: {
                    int initMarker = PluginModule.initMarker;
                    return new EnterPinRequiredProvider(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 21: {
                    int initMarker = PluginModule.initMarker;
                    return new EnterPinInfoProvider(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 22: {
                    int initMarker = PluginModule.initMarker;
                    // Resolves SellingDataSourceHolder and UnifiedPaymentProvider, the types that
                    // cases 11 and 0 build, and passes the same "unified_payment" literal as case
                    // 11. If either one cannot be resolved, nothing is constructed.
                    return new CardPresentUnifiedDataSource(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (SellingDataSourceHolder) ServiceInjector.INSTANCE.resolve(SellingDataSourceHolder.class),
                        (UnifiedPaymentProvider) ServiceInjector.INSTANCE.resolve(UnifiedPaymentProvider.class),
                        "unified_payment"
                    );
                }
                case 23: {
                    int initMarker = PluginModule.initMarker;
                    return new PtmTrackIdentifierImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 24: {
                    int initMarker = PluginModule.initMarker;
                    // Needs RoundingConstants, which ComponentFactory builds with no arguments in
                    // its case 23.
                    return new GetPaymentMethodsPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class),
                        (RoundingConstants) ServiceInjector.INSTANCE.resolve(RoundingConstants.class)
                    );
                }
                case 25: {
                    int initMarker = PluginModule.initMarker;
                    return new QrPaymentPlugin(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 26: {
                    int initMarker = PluginModule.initMarker;
                    return new SelectCurrencyPluginImpl(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 27: {
                    int initMarker = PluginModule.initMarker;
                    return new CurrencyExchangeTimeoutPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                case 28: {
                    int initMarker = PluginModule.initMarker;
                    return new PutNotificationPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
                default: {
                    // Reached by index 29 and by any unlisted value. Unlike the default branch of
                    // ComponentFactory, it still reads initMarker before constructing.
                    int initMarker = PluginModule.initMarker;
                    return new CancelPaymentPlugin2(
                        (DataRepositoryMarker) ServiceInjector.INSTANCE.resolve(DataRepositoryMarker.class)
                    );
                }
            }
        }
    }
