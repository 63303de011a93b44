/*
 * Builds one kind of object per factory instance for the QR payment, signature, close-transaction
 * and congrats flows, as a Kotlin Function0 that a caller invokes when it needs the object. The
 * integer chosen at construction is fixed; each invoke switches on it, pulls collaborators by
 * class from the shared ServiceInjector.instance, and returns a newly constructed object. Required
 * collaborators are resolved directly, so a missing registration surfaces from resolve and no
 * object is built. Optional collaborators are resolved inside a try that catches
 * DependencyNotFoundException and leaves them null, and the built object receives that null.
 */
package com.mercadopago.selling.qr.di;

import com.google.gson.Gson;
import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.errors_public.listeners.ErrorListener;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider;
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase;
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryMarker;
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest;
import com.mercadopago.selling.data.plugin.closetransaction.CloseTransactionPlugin;
import com.mercadopago.selling.data.plugin.extensions.PluginExtension;
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin;
import com.mercadopago.selling.data.plugin.qr.QrPlugin;
import com.mercadopago.selling.data.plugin.signature.SignaturePlugin;
import com.mercadopago.selling.data.plugin.signature.SignatureStepPlugin;
import com.mercadopago.selling.data.system.congrats.CongratsScreen;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;
import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment;
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;
import com.mercadopago.selling.qr.data.QrStateRepositoryImpl;
import com.mercadopago.selling.qr.data.api.QrPaymentApi;
import com.mercadopago.selling.qr.data.datasource.QrDataSource;
import com.mercadopago.selling.qr.data.datasource.RemoteQrPaymentDataSource;
import com.mercadopago.selling.qr.data.mapper.get.GetGsonMapper;
import com.mercadopago.selling.qr.data.mapper.post.request.PostRequestGsonMapper;
import com.mercadopago.selling.qr.domain.mapper.QrInputToPostMapper;
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper;
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapperConstants;
import com.mercadopago.selling.qr.domain.model.QrPaymentEvent;
import com.mercadopago.selling.qr.domain.provider.QrPaymentProvider;
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository;
import com.mercadopago.selling.qr.domain.usecase.DeleteQrOrderUseCase;
import com.mercadopago.selling.qr.domain.usecase.ExecuteQrFlowUseCase;
import com.mercadopago.selling.qr.domain.usecase.HandleQrPaymentErrorUseCase;
import com.mercadopago.selling.qr.domain.usecase.PostQrOrderUseCase;
import com.mercadopago.selling.qr.domain.usecase.QrConfigurationUseCase;
import com.mercadopago.selling.qr.domain.usecase.QrOrderDeletionParams;
import com.mercadopago.selling.qr.domain.usecase.QrPaymentAnalyticsUseCase;
import com.mercadopago.selling.qr.domain.usecase.QrPaymentPluginUseCase;
import com.mercadopago.selling.qr.domain.usecase.TrackQrPaymentResultUseCase;
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderUseCase;
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderWithPushNotification;
import com.mercadopago.selling.qr.domain.usecase.get.PushNotificationParametersValidator;
import com.mercadopago.selling.qr.domain.usecase.get.method.GetQrOrderWithPollingUseCase;
import com.mercadopago.selling.qr.domain.usecase.get.method.PaymentMethodProvider;
import com.mercadopago.selling.qr.presentation.QrPaymentFragment;
import com.mercadopago.selling.qr.presentation.provider.QrBitmapProvider;
import com.mercadopago.selling.qr.presentation.provider.QrImageProviderImpl;
import com.mercadopago.selling.signature.domain.usecase.LoadSignatureUseCase;
import com.mercadopago.selling.signature.domain.usecase.SaveSignatureUseCase;
import com.mercadopago.selling.signature.plugin.SignatureBusinessRule;
import com.mercadopago.selling.signature.plugin.SignaturePluginImpl;
import com.mercadopago.selling.signature.presentation.viewmodel.SignatureViewModel;
import com.mercadopago.selling.transaction.plugin.closetransaction.CloseTransactionPluginImpl;
import com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase;
import com.mercadopago.selling.unified.congrats.data.CongratsDeeplinkProvider;
import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsFragment;
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedFragment;
import com.mercadopago.selling.utils.commons.deeplink.DeeplinkBuilder;
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderRef;
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkProviderWrapper;
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkUrlFactory;
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor;

import kotlin.jvm.functions.Function0;

public final class SellingDependencyFactory implements Function0 {
    /**
     * Selects which object invoke builds: 0 through 28 each have their own case, and every other
     * value, 29 as well as negatives or anything above, falls to the default DeeplinkProviderRef
     * branch.
     */
    public final int kind;

    /**
     * No range check happens here, so an unexpected number is accepted and only shows up later as
     * a DeeplinkProviderRef from invoke.
     */
    public SellingDependencyFactory(int i) {
        this.kind = i;
    }

    /**
     * Returns a new object on every call, since each case ends in a constructor; nothing is cached
     * in this class. Which collaborators exist depends on what is registered in ServiceInjector at
     * call time, so the same factory can succeed or fail depending on when it is invoked.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Starts as null on each call and receives at most one optional lookup per case, except in
        // case 11, so a failed lookup leaves it null rather than holding a value from an earlier
        // branch.
        Object optionalDependency = null;
        switch (i) {
            case 0:
                // Case 0 only needs the configuration repository; the resolved object is cast
                // straight to ConfigurationRepositoryMarker, so a registration of another type
                // fails with ClassCastException here.
                return new QrConfigurationUseCase((ConfigurationRepositoryMarker) ServiceInjector.instance.resolve(ConfigurationRepositoryMarker.class));
            case 1:
                return new QrPaymentPluginUseCase((QrPlugin) ServiceInjector.instance.resolve(QrPlugin.class));
            case 2:
                // Polling order lookup takes the payment repository, analytics and a
                // DispatcherProvider; all three are required, and resolve is called in
                // constructor-argument order.
                return new GetQrOrderWithPollingUseCase((QrPaymentRepository) ServiceInjector.instance.resolve(QrPaymentRepository.class), (Analytics2) ServiceInjector.instance.resolve(Analytics2.class), (DispatcherProvider) ServiceInjector.instance.resolve(DispatcherProvider.class));
            case 3:
                // QrDataSource and, in case 9, QrStateRepositoryImpl take no collaborators, so
                // these cases never touch the injector.
                return new QrDataSource();
            case 4:
                return new QrPaymentAnalyticsUseCase((Analytics2) ServiceInjector.instance.resolve(Analytics2.class), (QrPlugin) ServiceInjector.instance.resolve(QrPlugin.class));
            case 5:
                // Deletion depends on the analytics use case that case 4 builds by type, so that
                // registration must already exist when this case runs.
                return new DeleteQrOrderUseCase((QrPaymentRepository) ServiceInjector.instance.resolve(QrPaymentRepository.class), (QrPaymentAnalyticsUseCase) ServiceInjector.instance.resolve(QrPaymentAnalyticsUseCase.class), (DispatcherProvider) ServiceInjector.instance.resolve(DispatcherProvider.class));
            case 6:
                // The required collaborators are resolved first, in this order, and any that is
                // missing stops the case before the optional lookup below runs.
                PostQrOrderUseCase postQrOrderUseCase = (PostQrOrderUseCase) ServiceInjector.instance.resolve(PostQrOrderUseCase.class);
                GetQrOrderUseCase getQrOrderUseCase = (GetQrOrderUseCase) ServiceInjector.instance.resolve(GetQrOrderUseCase.class);
                QrPaymentEvent qrPaymentEvent = (QrPaymentEvent) ServiceInjector.instance.resolve(QrPaymentEvent.class);
                QrPlugin qrPlugin = (QrPlugin) ServiceInjector.instance.resolve(QrPlugin.class);
                CurrencyProvider currencyProvider = (CurrencyProvider) ServiceInjector.instance.resolve(CurrencyProvider.class);
                QrPaymentProvider qrPaymentProvider = (QrPaymentProvider) ServiceInjector.instance.resolve(QrPaymentProvider.class);
                QrInputToPostMapper qrInputToPostMapper = (QrInputToPostMapper) ServiceInjector.instance.resolve(QrInputToPostMapper.class);
                // Optional dependency: stays null when it is not registered
                try {
                    // resolve may throw DependencyNotFoundException without declaring it
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    optionalDependency = ServiceInjector.instance.resolve(PaymentMethodProvider.class);
                } catch (DependencyNotFoundException unused) {
                }
                // Example: with no PaymentMethodProvider registered, the catch swallows the
                // exception, optionalDependency is still null, and ExecuteQrFlowUseCase receives
                // null as its eighth argument.
                PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) optionalDependency;
                CurrencyDescriptor currencyDescriptor = (CurrencyDescriptor) ServiceInjector.instance.resolve(CurrencyDescriptor.class);
                TrackQrPaymentResultUseCase trackQrPaymentResultUseCase = (TrackQrPaymentResultUseCase) ServiceInjector.instance.resolve(TrackQrPaymentResultUseCase.class);
                // The constructor order differs from the resolve order above (currency and payment
                // providers come first, then the post and get use cases), so the named locals
                // carry each value to its correct slot.
                return new ExecuteQrFlowUseCase(currencyProvider, qrPaymentProvider, postQrOrderUseCase, getQrOrderUseCase, qrPaymentEvent, qrPlugin, qrInputToPostMapper, paymentMethodProvider, currencyDescriptor, trackQrPaymentResultUseCase);
            case 7:
                // The order use case combines the polling strategy from case 2 and the
                // push-notification strategy from case 8, both resolved by class, plus an optional
                // PaymentMethodProvider.
                GetQrOrderWithPollingUseCase getQrOrderWithPollingUseCase = (GetQrOrderWithPollingUseCase) ServiceInjector.instance.resolve(GetQrOrderWithPollingUseCase.class);
                GetQrOrderWithPushNotification getQrOrderWithPushNotification = (GetQrOrderWithPushNotification) ServiceInjector.instance.resolve(GetQrOrderWithPushNotification.class);
                Analytics2 analyticsTracker = (Analytics2) ServiceInjector.instance.resolve(Analytics2.class);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) ServiceInjector.instance.resolve(DispatcherProvider.class);
                // Optional dependency: stays null when it is not registered
                try {
                    // resolve may throw DependencyNotFoundException without declaring it
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    optionalDependency = ServiceInjector.instance.resolve(PaymentMethodProvider.class);
                } catch (DependencyNotFoundException unused2) {
                }
                PaymentMethodProvider paymentMethodProvider2 = (PaymentMethodProvider) optionalDependency;
                // paymentMethodProvider2 is null when that provider is not registered, exactly as
                // in case 6.
                return new GetQrOrderUseCase(getQrOrderWithPollingUseCase, getQrOrderWithPushNotification, analyticsTracker, dispatcherProvider, paymentMethodProvider2);
            case 8:
                // Push-notification lookup needs its parameter validator and a DispatcherProvider,
                // both required.
                Object resolve = ServiceInjector.instance.resolve(PushNotificationParametersValidator.class);
                return new GetQrOrderWithPushNotification((PushNotificationParametersValidator) resolve, (DispatcherProvider) ServiceInjector.instance.resolve(DispatcherProvider.class));
            case 9:
                return new QrStateRepositoryImpl();
            case 10:
                // The results are kept as plain Object and cast only at the constructor call, so a
                // mismatched registration fails there rather than at resolve.
                Object resolve2 = ServiceInjector.instance.resolve(NavigationRouter.class);
                Object resolve3 = ServiceInjector.instance.resolve(QrPaymentMapper.class);
                Object resolve4 = ServiceInjector.instance.resolve(PostPaymentPlugin.class);
                TrackFrictionUseCase trackFrictionUseCase = (TrackFrictionUseCase) ServiceInjector.instance.resolve(TrackFrictionUseCase.class);
                // Optional dependency: stays null when it is not registered
                try {
                    // resolve may throw DependencyNotFoundException without declaring it
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    optionalDependency = ServiceInjector.instance.resolve(PtmUpdateUseCase.class);
                } catch (DependencyNotFoundException unused3) {
                }
                // PtmUpdateUseCase is the only optional collaborator here; every other argument to
                // HandleQrPaymentErrorUseCase must resolve or the case throws.
                PtmUpdateUseCase ptmUpdateUseCase = (PtmUpdateUseCase) optionalDependency;
                Object resolve5 = ServiceInjector.instance.resolve(QrPlugin.class);
                Object resolve6 = ServiceInjector.instance.resolve(QrPaymentMapperConstants.class);
                Object resolve7 = ServiceInjector.instance.resolve(TrackQrPaymentResultUseCase.class);
                Object resolve8 = ServiceInjector.instance.resolve(QrPaymentEvent.class);
                return new HandleQrPaymentErrorUseCase((NavigationRouter) resolve2, (QrPaymentMapper) resolve3, (PostPaymentPlugin) resolve4, trackFrictionUseCase, ptmUpdateUseCase, (QrPlugin) resolve5, (QrPaymentMapperConstants) resolve6, (TrackQrPaymentResultUseCase) resolve7, (QrPaymentEvent) resolve8);
            case 11:
                // DeleteQrOrderUseCase is required, while the plugin extension and the error
                // listener are each optional.
                Object resolve9 = ServiceInjector.instance.resolve(DeleteQrOrderUseCase.class);
                // Optional dependencies: stay null when they are not registered
                try {
                    // resolve may throw DependencyNotFoundException without declaring it
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    optionalDependency = ServiceInjector.instance.resolve(PluginExtension.class);
                } catch (DependencyNotFoundException unused4) {
                }
                PluginExtension pluginExtension = (PluginExtension) optionalDependency;
                // A second variable is needed because optionalDependency may already hold a
                // PluginExtension; reusing it would leave that object in place when the
                // ErrorListener lookup fails and turn the cast below into a ClassCastException.
                Object optionalErrorListener = null;
                try {
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    optionalErrorListener = ServiceInjector.instance.resolve(ErrorListener.class);
                } catch (DependencyNotFoundException unused5) {
                }
                ErrorListener errorListener = (ErrorListener) optionalErrorListener;
                // Either optional argument may be null, independently: a registered
                // PluginExtension with no ErrorListener yields a non-null extension and a null
                // listener.
                return new QrOrderDeletionParams((DeleteQrOrderUseCase) resolve9, pluginExtension, errorListener);
            case 12:
                // QR image provider; all four collaborators are required, including the same
                // QrPaymentEvent and QrPaymentMapper types used by the flow cases.
                return new QrImageProviderImpl((QrPaymentEvent) ServiceInjector.instance.resolve(QrPaymentEvent.class), (QrBitmapProvider) ServiceInjector.instance.resolve(QrBitmapProvider.class), (NavigationRouter) ServiceInjector.instance.resolve(NavigationRouter.class), (QrPaymentMapper) ServiceInjector.instance.resolve(QrPaymentMapper.class));
            case 13:
                // Remote data source wiring: the API comes from whatever QrPaymentApi registration
                // exists, alongside the network source and the GET and POST Gson mappers, the
                // first built by case 14.
                return new RemoteQrPaymentDataSource((QrPaymentApi) ServiceInjector.instance.resolve(QrPaymentApi.class), (NetworkDataSource) ServiceInjector.instance.resolve(NetworkDataSource.class), (GetGsonMapper) ServiceInjector.instance.resolve(GetGsonMapper.class), (PostRequestGsonMapper) ServiceInjector.instance.resolve(PostRequestGsonMapper.class));
            case 14:
                // Wraps the registered Gson instance for reading GET responses.
                return new GetGsonMapper((Gson) ServiceInjector.instance.resolve(Gson.class));
            case 15:
                // Fragments here and in cases 16, 24 and 25 are created with no-argument
                // constructors, so any arguments or dependencies they need must be supplied
                // elsewhere.
                return new PaymentErrorFragment();
            case 16:
                return new QrPaymentFragment();
            case 17:
                // Signature wiring spans cases 17 to 21: the business rule takes a
                // SignaturePlugin, the plugin implementation takes the business rule, and the save
                // and load use cases feed the view model.
                return new SignatureBusinessRule((SignaturePlugin) ServiceInjector.instance.resolve(SignaturePlugin.class));
            case 18:
                return new SignaturePluginImpl((SignatureBusinessRule) ServiceInjector.instance.resolve(SignatureBusinessRule.class));
            case 19:
                return new SaveSignatureUseCase((SignatureStepPlugin) ServiceInjector.instance.resolve(SignatureStepPlugin.class));
            case 20:
                return new LoadSignatureUseCase((SignatureStepPlugin) ServiceInjector.instance.resolve(SignatureStepPlugin.class));
            case 21:
                Analytics2 signatureAnalytics = (Analytics2) ServiceInjector.instance.resolve(Analytics2.class);
                return new SignatureViewModel((SaveSignatureUseCase) ServiceInjector.instance.resolve(SaveSignatureUseCase.class), signatureAnalytics, (LoadSignatureUseCase) ServiceInjector.instance.resolve(LoadSignatureUseCase.class), (CashScreenTracker) ServiceInjector.instance.resolve(CashScreenTracker.class));
            case 22:
                // Closing a transaction needs the chip transaction request and a
                // CloseTransactionPlugin; case 23 in turn builds a plugin implementation around
                // this use case.
                return new CloseTransactionUseCase((ChipTransactionRequest) ServiceInjector.instance.resolve(ChipTransactionRequest.class), (CloseTransactionPlugin) ServiceInjector.instance.resolve(CloseTransactionPlugin.class));
            case 23:
                return new CloseTransactionPluginImpl((CloseTransactionUseCase) ServiceInjector.instance.resolve(CloseTransactionUseCase.class));
            case 24:
                return new CongratsExtensionsFragment();
            case 25:
                return new CongratsUnifiedFragment();
            case 26:
                // DeeplinkBuilder has no collaborators; case 27 resolves a DeeplinkBuilder by
                // class as its first argument.
                return new DeeplinkBuilder();
            case 27:
                // The congrats deeplink provider combines the builder, site, congrats screen and
                // both deeplink provider types, which cases 28 and the default construct.
                DeeplinkBuilder deeplinkBuilder = (DeeplinkBuilder) ServiceInjector.instance.resolve(DeeplinkBuilder.class);
                SiteId siteId = (SiteId) ServiceInjector.instance.resolve(SiteId.class);
                CongratsScreen congratsScreen = (CongratsScreen) ServiceInjector.instance.resolve(CongratsScreen.class);
                DeeplinkProviderWrapper deeplinkProviderWrapper = (DeeplinkProviderWrapper) ServiceInjector.instance.resolve(DeeplinkProviderWrapper.class);
                DeeplinkProviderRef deeplinkProviderRef = (DeeplinkProviderRef) ServiceInjector.instance.resolve(DeeplinkProviderRef.class);
                // Optional dependency: stays null when it is not registered
                try {
                    // resolve may throw DependencyNotFoundException without declaring it
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    optionalDependency = ServiceInjector.instance.resolve(PluginExtension.class);
                } catch (DependencyNotFoundException unused6) {
                }
                // Null when no PluginExtension is registered; in that case
                // CongratsDeeplinkProvider is built without an extension.
                PluginExtension congratsPluginExtension = (PluginExtension) optionalDependency;
                return new CongratsDeeplinkProvider(deeplinkBuilder, siteId, congratsScreen, deeplinkProviderWrapper, deeplinkProviderRef, congratsPluginExtension);
            case 28:
                // The wrapper and the Ref in the default branch are built from the same
                // DeeplinkUrlFactory type, each through its own resolve call.
                return new DeeplinkProviderWrapper((DeeplinkUrlFactory) ServiceInjector.instance.resolve(DeeplinkUrlFactory.class));
            default:
                // Reached for 29 and for any kind with no case, so a mistyped kind number silently
                // produces a DeeplinkProviderRef instead of failing.
                return new DeeplinkProviderRef((DeeplinkUrlFactory) ServiceInjector.instance.resolve(DeeplinkUrlFactory.class));
        }
    }
}
