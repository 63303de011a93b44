/*
 * Builds the objects of the QR payment feature on request, one concrete type per numeric provider
 * id. Each QrDependencyFactory instance is fixed to one id, and every invoke() call constructs a
 * new object of that id's type. Constructor arguments are pulled from ServiceInjector.INSTANCE at
 * invoke time, so they must already be registered by then. A missing required dependency surfaces
 * as the exception thrown by resolve, while the optional ones are caught and replaced by null. The
 * types reference one another: for example, QrOrderRequestMapper needs QrConfigurationMapper and
 * QrTaxMapper, which this same factory builds under other ids.
 */
package com.mercadopago.selling.qr.di;

import com.google.gson.Gson;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase;
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryMarker;
import com.mercadopago.selling.data.plugin.qr.QrPlugin;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase;
import com.mercadopago.selling.qr.data.datasource.QrDataSource;
import com.mercadopago.selling.qr.data.datasource.RemoteQrPaymentDataSource;
import com.mercadopago.selling.qr.data.mapper.get.GetMapperDefaults;
import com.mercadopago.selling.qr.data.mapper.get.QrGetMapper;
import com.mercadopago.selling.qr.data.mapper.post.request.PostRequestGsonMapper;
import com.mercadopago.selling.qr.data.mapper.post.request.QrConfigurationMapper;
import com.mercadopago.selling.qr.data.mapper.post.request.QrIntegrationMapper;
import com.mercadopago.selling.qr.data.mapper.post.request.QrOrderRequestMapper;
import com.mercadopago.selling.qr.data.mapper.post.request.QrPostRequestMapper;
import com.mercadopago.selling.qr.data.mapper.post.request.QrRequestBuilder;
import com.mercadopago.selling.qr.data.mapper.post.request.QrRequestFactory;
import com.mercadopago.selling.qr.data.mapper.post.request.QrTaxMapper;
import com.mercadopago.selling.qr.data.mapper.post.response.PaidQrResponseMapper;
import com.mercadopago.selling.qr.data.repository.QrPaymentRepositoryImpl;
import com.mercadopago.selling.qr.domain.mapper.QrCancellationDialogPtmMapper;
import com.mercadopago.selling.qr.domain.mapper.QrCancellationMapperConstants;
import com.mercadopago.selling.qr.domain.mapper.QrInputMapperConstants;
import com.mercadopago.selling.qr.domain.mapper.QrInputToPostMapper;
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper;
import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapperConstants;
import com.mercadopago.selling.qr.domain.mapper.QrPaymentResponseMapper;
import com.mercadopago.selling.qr.domain.model.QrPaymentBusinessRule;
import com.mercadopago.selling.qr.domain.model.QrPaymentPlugin;
import com.mercadopago.selling.qr.domain.model.TrackQrPaymentTimePlugin;
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository;
import com.mercadopago.selling.qr.domain.usecase.ExecuteQrFlowUseCase;
import com.mercadopago.selling.qr.domain.usecase.PostQrOrderUseCase;
import com.mercadopago.selling.qr.domain.usecase.TrackQrCancellationDialogUseCase;
import com.mercadopago.selling.qr.domain.usecase.get.PushNotificationParametersValidator;
import com.mercadopago.selling.qr.domain.usecase.get.QrPaymentTimeoutConfig;
import com.mercadopago.selling.qr.domain.usecase.get.method.PaymentMethodProvider;
import com.mercadopago.selling.qr.domain.usecase.TrackQrPaymentResultUseCase;
import com.mercadopago.selling.qr.domain.usecase.TrackQrPaymentTimeUseCase;
import com.mercadopago.selling.qr.presentation.QrPaymentErrorRoute;
import com.mercadopago.selling.qr.presentation.QrPaymentRoute;
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor;

import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0 as a raw type, so invoke returns Object and callers must cast the
 * result to the type the id selects.
 */
public final class QrDependencyFactory implements Function0 {

    /**
     * Chooses the branch in invoke. It is set once in the constructor, and any value outside 0 to
     * 28, including negatives, falls to the default branch.
     */
    public final int providerId;

    public QrDependencyFactory(int providerId) {
        this.providerId = providerId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 28 each map to one explicit case, and the default branch handles every other
        // value. The same input types resolved here can come back as optional in one case and
        // required in another, so check the specific case before changing a registration.
        switch (this.providerId) {
            case 0:
                return new QrPaymentRoute();
            case 1:
                // Gson is resolved only when this id is invoked, not when the factory is
                // constructed.
                return new PostRequestGsonMapper((Gson) ServiceInjector.INSTANCE.resolve(Gson.class));
            case 2:
                return new QrPaymentErrorRoute();
            case 3:
                // The three dependencies are resolved left to right, and the first unresolvable
                // one aborts construction before the others are looked up.
                return new QrOrderRequestMapper((QrConfigurationMapper) ServiceInjector.INSTANCE.resolve(QrConfigurationMapper.class), (ConfigurationRepositoryMarker) ServiceInjector.INSTANCE.resolve(ConfigurationRepositoryMarker.class), (QrTaxMapper) ServiceInjector.INSTANCE.resolve(QrTaxMapper.class));
            case 4:
                return new QrTaxMapper((QrRequestBuilder) ServiceInjector.INSTANCE.resolve(QrRequestBuilder.class), (CurrencyDescriptor) ServiceInjector.INSTANCE.resolve(CurrencyDescriptor.class));
            case 5:
                // Stays null when PtmUpdateUseCase is not registered, so
                // TrackQrPaymentResultUseCase must accept a null first argument.
                PtmUpdateUseCase ptmUpdateUseCase = null;
                try {
                    // resolve() declares no exceptions; this lets the checked one be caught
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    ptmUpdateUseCase = ((PtmUpdateUseCase) ServiceInjector.INSTANCE.resolve(PtmUpdateUseCase.class));
                } catch (DependencyNotFoundException ignored) {
                }
                PtmUpdateUseCase ptmUpdateUseCase2 = ptmUpdateUseCase;
                // These two lookups happen after the optional one and are required, so a missing
                // QrInputMapperConstants or FirstPaymentSystemUseCase propagates out of invoke.
                QrInputMapperConstants qrInputMapperConstants = (QrInputMapperConstants) ServiceInjector.INSTANCE.resolve(QrInputMapperConstants.class);
                return new TrackQrPaymentResultUseCase(ptmUpdateUseCase2, qrInputMapperConstants, (FirstPaymentSystemUseCase) ServiceInjector.INSTANCE.resolve(FirstPaymentSystemUseCase.class));
            case 6:
                return new QrInputMapperConstants();
            case 7:
                return new QrRequestBuilder();
            case 8:
                return new QrConfigurationMapper((QrIntegrationMapper) ServiceInjector.INSTANCE.resolve(QrIntegrationMapper.class));
            case 9:
                return new QrIntegrationMapper((QrPostRequestMapper) ServiceInjector.INSTANCE.resolve(QrPostRequestMapper.class), (QrRequestFactory) ServiceInjector.INSTANCE.resolve(QrRequestFactory.class));
            case 10:
                return new QrPostRequestMapper();
            case 11:
                // Typed as Object because only its presence is checked and the value itself is
                // never passed on.
                Object paymentMethodProvider = null;
                try {
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    paymentMethodProvider = ServiceInjector.INSTANCE.resolve(PaymentMethodProvider.class);
                } catch (DependencyNotFoundException ignored) {
                }
                // a resolved provider cannot be passed on; only its absence is accepted
                if (paymentMethodProvider != null) {
                    throw new ClassCastException();
                }
                // In the only path that reaches here, the provider lookup found nothing, so the
                // validator is always built with null.
                return new PushNotificationParametersValidator(null);
            case 12:
                return new QrRequestFactory();
            case 13:
                return new QrPaymentMapper();
            case 14:
                // ExecuteQrFlowUseCase is required, and no case in this factory constructs it.
                return new QrPaymentPlugin((ExecuteQrFlowUseCase) ServiceInjector.INSTANCE.resolve(ExecuteQrFlowUseCase.class));
            case 15:
                return new PaidQrResponseMapper((GetMapperDefaults) ServiceInjector.INSTANCE.resolve(GetMapperDefaults.class));
            case 16:
                return new GetMapperDefaults();
            case 17:
                return new QrGetMapper();
            case 18:
                return new QrPaymentTimeoutConfig();
            case 19:
                return new QrInputToPostMapper();
            case 20:
                return new QrCancellationMapperConstants();
            case 21:
                return new QrPaymentMapperConstants();
            case 22:
                // Both the repository interface and Analytics2 are required, and
                // QrPaymentRepository is resolved by interface, not by the implementation built in
                // case 26.
                return new PostQrOrderUseCase((QrPaymentRepository) ServiceInjector.INSTANCE.resolve(QrPaymentRepository.class), (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class));
            case 23:
                return new QrPaymentBusinessRule((QrPlugin) ServiceInjector.INSTANCE.resolve(QrPlugin.class));
            case 24:
                return new QrPaymentResponseMapper();
            case 25:
                // Case 25 combines two optional lookups, PtmUpdateUseCase and
                // PaymentMethodProvider, with two required ones, QrPlugin and
                // QrCancellationMapperConstants.
                PtmUpdateUseCase ptmUpdateUseCase3 = null;
                try {
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    ptmUpdateUseCase3 = ((PtmUpdateUseCase) ServiceInjector.INSTANCE.resolve(PtmUpdateUseCase.class));
                } catch (DependencyNotFoundException ignored) {
                }
                PtmUpdateUseCase ptmUpdateUseCase4 = ptmUpdateUseCase3;
                // Resolution order matters only for which failure is reported first, because the
                // optional PtmUpdateUseCase lookup above never aborts.
                QrPlugin qrPlugin = (QrPlugin) ServiceInjector.INSTANCE.resolve(QrPlugin.class);
                QrCancellationMapperConstants qrCancellationMapperConstants = (QrCancellationMapperConstants) ServiceInjector.INSTANCE.resolve(QrCancellationMapperConstants.class);
                Object paymentMethodProvider2 = null;
                try {
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    paymentMethodProvider2 = ServiceInjector.INSTANCE.resolve(PaymentMethodProvider.class);
                } catch (DependencyNotFoundException ignored) {
                }
                // Same presence check as case 11, so construction continues only when no
                // PaymentMethodProvider is registered.
                if (paymentMethodProvider2 != null) {
                    throw new ClassCastException();
                }
                // The fourth argument is the PaymentMethodProvider slot, which reaches here only
                // as null.
                return new TrackQrPaymentTimeUseCase(ptmUpdateUseCase4, qrPlugin, qrCancellationMapperConstants, null);
            case 26:
                // All five dependencies are required and resolved in this order. The constructor
                // below takes them in a different order, with the data sources first and then the
                // three mappers.
                RemoteQrPaymentDataSource remoteQrPaymentDataSource = (RemoteQrPaymentDataSource) ServiceInjector.INSTANCE.resolve(RemoteQrPaymentDataSource.class);
                QrOrderRequestMapper qrOrderRequestMapper = (QrOrderRequestMapper) ServiceInjector.INSTANCE.resolve(QrOrderRequestMapper.class);
                PaidQrResponseMapper paidQrResponseMapper = (PaidQrResponseMapper) ServiceInjector.INSTANCE.resolve(PaidQrResponseMapper.class);
                QrGetMapper qrGetMapper = (QrGetMapper) ServiceInjector.INSTANCE.resolve(QrGetMapper.class);
                QrDataSource qrDataSource = (QrDataSource) ServiceInjector.INSTANCE.resolve(QrDataSource.class);
                // qrDataSource is passed second, after the remote source, even though it was
                // resolved last.
                return new QrPaymentRepositoryImpl(remoteQrPaymentDataSource, qrDataSource, qrOrderRequestMapper, paidQrResponseMapper, qrGetMapper);
            case 27:
                // Depends on the objects built under ids 25 and 23 through their resolved types,
                // so both must be registered before this id is invoked.
                return new TrackQrPaymentTimePlugin((TrackQrPaymentTimeUseCase) ServiceInjector.INSTANCE.resolve(TrackQrPaymentTimeUseCase.class), (QrPaymentBusinessRule) ServiceInjector.INSTANCE.resolve(QrPaymentBusinessRule.class));
            case 28:
                return new QrCancellationDialogPtmMapper();
            default:
                // Here PtmUpdateUseCase is required, unlike cases 5 and 25, so a missing
                // registration fails this branch.
                PtmUpdateUseCase ptmUpdateUseCase5 = (PtmUpdateUseCase) ServiceInjector.INSTANCE.resolve(PtmUpdateUseCase.class);
                QrCancellationDialogPtmMapper qrCancellationDialogPtmMapper = (QrCancellationDialogPtmMapper) ServiceInjector.INSTANCE.resolve(QrCancellationDialogPtmMapper.class);
                // QrPlugin is optional only in this branch, while cases 23 and 25 require it, so
                // TrackQrCancellationDialogUseCase must handle a null plugin.
                QrPlugin qrPlugin2 = null;
                try {
                    if (false) {
                        throw (DependencyNotFoundException) null;
                    }
                    qrPlugin2 = ((QrPlugin) ServiceInjector.INSTANCE.resolve(QrPlugin.class));
                } catch (DependencyNotFoundException ignored) {
                }
                // Any unknown id, for example 29 or -1, ends up constructing this use case.
                return new TrackQrCancellationDialogUseCase(ptmUpdateUseCase5, qrCancellationDialogPtmMapper, qrPlugin2);
        }
    }
}
