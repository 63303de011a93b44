/*
 * Runs an in-store payment in the background for a checkout that calls startPayment with a
 * listener. startPayment builds a new BackgroundPaymentCommand from the container's checkout
 * module, whose shared dependencies are created lazily and cached on that module. It then builds
 * the request, a security flow header and tracking data, calls createPayment through the data
 * source's Rx chain and keeps the subscription on the command. handlePaymentDescriptor is reached
 * through the static notifyPaymentListener; it clears the container's checkout module and forwards
 * the descriptor to the listener. onLeave detaches the command's listener, disposes its
 * subscription and drops the payment listener.
 */
package com.quanerex.android.instore.checkout.processor.background;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.graphics.p0;
import androidx.fragment.app.Fragment;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.cashout.presentation.tecban.congrats.ServiceLocator;
import com.quanerex.android.instore.buyerqr.interactor.InteractorCallback;
import com.quanerex.android.instore.checkout.idempotency.IdempotencyKeyGenerator;
import com.quanerex.android.instore.checkout.listeners.PaymentPluginContext;
import com.quanerex.android.instore.checkout.listeners.PaymentPluginDelegate;
import com.quanerex.android.instore.checkout.model.PaymentProcessorType;
import com.quanerex.android.instore.checkout.processor.PaymentDataSource;
import com.quanerex.android.instore.checkout.processor.PaymentDataSourceCallback;
import com.quanerex.android.instore.checkout.processor.PaymentProcessor;
import com.quanerex.android.instore.checkout.processor.PaymentRequestFactory;
import com.quanerex.android.instore.checkout.processor.PaymentResponseHandler;
import com.quanerex.android.instore.checkout.processor.tracker.MetadataParser;
import com.quanerex.android.instore.checkout.processor.tracker.PaymentMethodsTracker;
import com.quanerex.android.instore.checkout.processor.tracker.PaymentTrackData;
import com.quanerex.android.instore.checkout.tracking.CheckoutTracker;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration;
import com.quanerex.android.instore.core.di.CheckoutModule;
import com.quanerex.android.instore.core.di.DefaultInstoreContainer;
import com.quanerex.android.instore.core.di.InstoreContainer;
import com.quanerex.android.instore.core.di.InstoreContainerProvider;
import com.quanerex.android.instore.core.di.InstoreDependencyKeys;
import com.quanerex.android.instore.core.schedulers.rx2.Rx2SchedulerProvider;
import com.quanerex.android.instore.core.tracking.InstoreTracker;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoProvider;
import com.quanerex.android.instore.core.tracking.TrackingData;
import com.quanerex.android.instore.core.tracking.TrackingDataFactory;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.quanerex.android.instore.dtos.checkout.WrapperResponse;
import com.quanerex.android.instore.framework.ui.utils.time.TimeProvider;
import com.quanerex.android.instore.genericpayment.processor.GenericPaymentService;
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule;
import com.quanerex.android.instore.measureflowtime.helpers.FlowTimeHelper;
import com.quanerex.android.instore.session.DefaultSessionRepository;
import com.quanerex.android.instore.session.repository.SessionRepository;
import com.mercadopago.android.px.core.r;
import com.mercadopago.android.px.model.IPaymentDescriptor;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import io.reactivex.Observable;
import io.reactivex.internal.functions.s;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

import unnamed.StringBuilderFactory;

public final class BackgroundPaymentProcessor extends PaymentProcessor<BackgroundPaymentCommand> {
    /**
     * Metadata key read by getInStoreFlow. Its value, or null when it is absent, becomes the flow
     * in PaymentTrackData.
     */
    private static final String IN_STORE_FLOW_PROPERTY = "in_store_flow";
    public static final Parcelable.Creator<BackgroundPaymentProcessor> CREATOR = new BackgroundPaymentProcessorCreator();
    /**
     * Set by createCommand and read by handlePaymentDescriptor. That method casts it to
     * DefaultInstoreContainer, so a container of any other class throws ClassCastException there.
     */
    private InstoreContainer container;
    /**
     * Created once per processor by this field initializer, which runs under both constructors.
     * startPayment attaches this same listener object to every new command.
     */
    private final BackgroundPaymentListener commandListener = createListener();
    /**
     * Set only in startPayment, after createCommand has assigned container, and cleared in
     * onLeave. While it is null, handlePaymentDescriptor drops descriptors.
     */
    private r paymentListener;

    /**
     * The parcel goes only to the superclass here. container and paymentListener therefore start
     * null, and commandListener is rebuilt by its initializer.
     */
    public BackgroundPaymentProcessor(Parcel parcel) {
        super(parcel);
    }

    /**
     * Builds a command for one payment from the checkout module returned for getTimeout(). As a
     * side effect it stores the resolved container, which handlePaymentDescriptor needs later.
     * Objects cached on the module are shared with any other command built from that module. The
     * plugin delegate and the idempotency key generator are new on every call.
     */
    private BackgroundPaymentCommand createCommand(Context context) {
        InstoreContainer instoreContainer = container = InstoreContainerProvider.get(context);
        int timeout = getTimeout();
        CheckoutModule module = ((DefaultInstoreContainer) instoreContainer).getCheckoutModule(timeout);
        PaymentPluginContext pluginContext = new PaymentPluginContext(context, getSellerImage());
        ISCongratsFeedbackConfiguration iSCongratsFeedbackConfiguration = this.feedbackConfiguration;
        PaymentPluginDelegate paymentPluginDelegate = new PaymentPluginDelegate(pluginContext, iSCongratsFeedbackConfiguration);
        // getClass() has no effect except throwing NullPointerException if INSTANCE is null. The
        // helper itself comes from the static provider.
        MeasureFlowTimeModule.INSTANCE.getClass();
        // The helper reaches PaymentDataSource only when the data source is created during this
        // call. A data source that is already cached keeps the helper from its first creation.
        FlowTimeHelper flowTimeHelper = MeasureFlowTimeModule.provideFlowTimeHelper(context);
        // The module's dependencies are created lazily and cached on the module.
        if (module.backgroundRepository == null) {
            // The data source is built only when no repository is cached. If a repository already
            // exists, a missing data source stays null, because only the repository is used below.
            if (module.paymentDataSource == null) {
                // paymentService and tracker are taken from the module as they are. This method
                // never creates them, so a null value there passes straight into
                // PaymentDataSource.
                GenericPaymentService paymentService = module.paymentService;
                if (module.schedulerProvider == null) {
                    module.schedulerProvider = new Rx2SchedulerProvider();
                }
                Rx2SchedulerProvider schedulerProvider = module.schedulerProvider;
                if (module.paymentMapper == null) {
                    module.paymentMapper = new BackgroundPaymentMapper(1);
                }
                BackgroundPaymentMapper paymentMapper = module.paymentMapper;
                if (module.responseHandler == null) {
                    module.responseHandler = new PaymentResponseHandler();
                }
                PaymentResponseHandler responseHandler = module.responseHandler;
                InstoreTracker tracker = module.tracker;
                // Tracking data is built from the session at first creation. Every later data
                // source built from this module reuses it, because the cached value is kept.
                if (module.trackingData == null) {
                    // The ServiceLocator result is cast to TrackAdditionalInfoProvider, so any
                    // other registered type throws ClassCastException.
                    TrackAdditionalInfo info = ((TrackAdditionalInfoProvider) ServiceLocator.get(InstoreDependencyKeys.TRACK_ADDITIONAL_INFO))
                            .getTrackAdditionalInfo();
                    new TrackingDataFactory();
                    module.trackingData = TrackingDataFactory.create(((DefaultSessionRepository) module.getSessionRepository())
                            .getSession(), info);
                }
                TrackingData trackingData = module.trackingData;
                if (module.timeProvider == null) {
                    module.timeProvider = new TimeProvider();
                }
                TimeProvider timeProvider = module.timeProvider;
                module.paymentDataSource = new PaymentDataSource(paymentService, schedulerProvider, paymentMapper, responseHandler, tracker,
                        trackingData, timeProvider, flowTimeHelper);
            }
            PaymentDataSource dataSource = module.paymentDataSource;
            SessionRepository sessionRepository = module.getSessionRepository();
            // This repeats the check inside the data-source branch, because that branch is skipped
            // when a data source is already cached.
            if (module.schedulerProvider == null) {
                module.schedulerProvider = new Rx2SchedulerProvider();
            }
            Rx2SchedulerProvider schedulerProvider = module.schedulerProvider;
            module.backgroundRepository = new BackgroundPaymentRepository(dataSource, sessionRepository, schedulerProvider);
        }
        BackgroundPaymentRepository repository = module.backgroundRepository;
        // Needed again because both branches above are skipped when a repository is cached. That
        // leaves this check as the only guard before the provider is read.
        if (module.schedulerProvider == null) {
            module.schedulerProvider = new Rx2SchedulerProvider();
        }
        Rx2SchedulerProvider schedulerProvider = module.schedulerProvider;
        if (module.requestFactory == null) {
            module.requestFactory = new PaymentRequestFactory();
        }
        PaymentRequestFactory requestFactory = module.requestFactory;
        // A new generator for each command. It is seeded with getInitCreationTimeStamp() and with
        // the user, site and device-profile ids read from AuthenticationFacade when the command is
        // created. startPayment later gives it the built request.
        IdempotencyKeyGenerator idempotencyKeyGenerator = new IdempotencyKeyGenerator(getInitCreationTimeStamp(),
                AuthenticationFacade.getUserId(), AuthenticationFacade.getSiteId(), AuthenticationFacade.getDeviceProfileId());
        if (module.paymentMethodsTracker == null) {
            module.paymentMethodsTracker = new PaymentMethodsTracker();
        }
        PaymentMethodsTracker paymentMethodsTracker = module.paymentMethodsTracker;
        CheckoutTracker checkoutTracker = module.getCheckoutTracker();
        return new BackgroundPaymentCommand(repository, schedulerProvider, requestFactory, idempotencyKeyGenerator, paymentPluginDelegate,
                paymentMethodsTracker, checkoutTracker);
    }

    /**
     * Returns null when the checkout data, its internalMetadata, the parsed object or the element
     * obtained for IN_STORE_FLOW_PROPERTY is missing. Otherwise it returns the string taken from
     * that element.
     */
    private String getInStoreFlow() {
        CheckoutData checkoutData = this.inStoreCheckoutData;
        String inStoreFlow = null;
        if (checkoutData != null && checkoutData.internalMetadata != null) {
            new MetadataParser();
            com.google.gson.JsonObject metadata = MetadataParser.parse(this.inStoreCheckoutData.internalMetadata);
            com.google.gson.JsonElement flowElement;
            if (metadata != null) {
                flowElement = metadata.w(IN_STORE_FLOW_PROPERTY);
            } else {
                flowElement = null;
            }
            if (flowElement != null) {
                inStoreFlow = flowElement.r();
            }
        }
        return inStoreFlow;
    }

    /**
     * Clears the container's checkoutModule field before calling the listener, so the container no
     * longer holds that module with its cached dependencies. With no listener, as before
     * startPayment or after onLeave, the descriptor is dropped and the module is kept.
     */
    private void handlePaymentDescriptor(IPaymentDescriptor paymentDescriptor) {
        r listener = this.paymentListener;
        if (listener != null) {
            ((DefaultInstoreContainer) this.container).checkoutModule = null;
            listener.g3(paymentDescriptor);
        }
    }

    @Override
    public void onLeave() {
        if (getCommand() != null) {
            BackgroundPaymentCommand command = getCommand();
            command.listener = null;
            io.reactivex.disposables.b disposable = command.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                command.disposable.dispose();
            }
        }
        if (this.paymentListener != null) {
            this.paymentListener = null;
        }
    }

    /**
     * Together with getFragment returning null, this means the processor supplies no fragment.
     */
    @Override
    public boolean shouldShowFragmentOnPayment(CheckoutPreference checkoutPreference) {
        return false;
    }

    /**
     * Builds a new command on every call and replaces any earlier one through setCommand. It then
     * sends the payment and keeps the subscription on that command so onLeave can dispose it.
     */
    @Override
    public void startPayment(Context context, com.mercadopago.android.px.core.q paymentData, r listener) {
        setCommand(createCommand(context));
        BackgroundPaymentCommand command = getCommand();
        // commandListener is a field fixed at construction, so every new command receives the same
        // listener object.
        if ((command.listener = this.commandListener) == null) {
            io.reactivex.disposables.b disposable = command.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                command.disposable.dispose();
            }
        }
        this.paymentListener = listener;
        BackgroundPaymentCommand command2 = getCommand();
        String inStoreFlow = getInStoreFlow();
        PaymentInformation paymentInformation = getPaymentInformation();
        // As with the other getClass() calls in this method, this only throws if requestFactory is
        // null. The static create method is what actually runs.
        command2.requestFactory.getClass();
        PaymentRequest request = PaymentRequestFactory.create(paymentData, paymentInformation);
        // This flow decides the header. A null or empty flow gives only "security:" followed by
        // paymentData.c, while a non-empty flow goes through p0.z with "," ahead of that tag.
        String flow = paymentInformation.flow;
        // The security tag is appended to any flow already present.
        String securityFlow = flow != null && !flow.isEmpty()
                ? p0.z(flow, ",").append(StringBuilderFactory.create("security:").append(paymentData.c).toString()).toString()
                : StringBuilderFactory.create("security:").append(paymentData.c).toString();
        List paymentMethods = paymentData.a;
        // Taken before the payment call is created and subscribed. It travels in trackData,
        // together with the in-store flow and "px_checkout", to the three
        // PaymentDataSourceCallback instances.
        long currentTimeMillis = System.currentTimeMillis();
        command2.paymentMethodsTracker.getClass();
        ArrayList trackedPaymentMethods = PaymentMethodsTracker.map(paymentMethods);
        PaymentTrackData trackData = new PaymentTrackData(inStoreFlow, currentTimeMillis, trackedPaymentMethods, "px_checkout");
        // Tracked before the request is built into a call, so the BACKGROUND type is recorded even
        // if the call later fails.
        command2.checkoutTracker.trackProcessorType(PaymentProcessorType.BACKGROUND);
        BackgroundPaymentRepository repository = command2.repository;
        // The key comes from the request built above, using the generator seeded in createCommand.
        String idempotencyKey = command2.idempotencyKeyGenerator.generate(request).toString();
        com.mercadopago.android.px.core.n paymentContext = paymentData.e;
        String paymentContextValue = paymentContext.b;
        String paymentContextExtra = paymentContext.c;
        // getClass() only checks repository for null. The access token, device profile id and
        // session id are then read fresh for this request rather than at command creation.
        repository.getClass();
        String accessToken = AuthenticationFacade.getAccessToken();
        String deviceProfileId = AuthenticationFacade.getDeviceProfileId();
        // The repository's session repository must be a DefaultSessionRepository, or this cast
        // throws ClassCastException.
        String sessionId = ((DefaultSessionRepository) repository.sessionRepository).getSession().getSessionId();
        PaymentDataSource dataSource = repository.dataSource;
        Single<Response<WrapperResponse>> paymentCall = dataSource.paymentService.createPayment(accessToken, deviceProfileId, securityFlow,
                idempotencyKey, sessionId, request, paymentContextValue, paymentContextExtra);
        // The three PaymentDataSourceCallback objects share dataSource and trackData and differ
        // only by their indices 0, 1 and 2. The InteractorCallback objects below are built with
        // the response handler, the data source and the command, with indices 2, 3 and 4.
        PaymentDataSourceCallback trackCallback = new PaymentDataSourceCallback(dataSource, trackData, 0);
        paymentCall.getClass();
        s defaultFunction = io.reactivex.internal.functions.t.a;
        Single trackedCall = new io.reactivex.internal.operators.single.i(paymentCall, trackCallback);
        ((Rx2SchedulerProvider) dataSource.schedulerProvider).getClass();
        // This scheduler and the one from io.reactivex.android.schedulers.c.a() are used directly.
        // The getClass() calls on each schedulerProvider only check that it is non-null.
        Scheduler ioScheduler = io.reactivex.schedulers.i.c;
        Single subscribedCall = trackedCall.n(ioScheduler);
        ((Rx2SchedulerProvider) dataSource.schedulerProvider).getClass();
        Single observedCall = subscribedCall.j(io.reactivex.android.schedulers.c.a());
        PaymentResponseHandler responseHandler = dataSource.responseHandler;
        // Throws NullPointerException if the data source has no response handler, before the chain
        // is assembled.
        Objects.requireNonNull(responseHandler);
        Observable observable = observedCall.i(new InteractorCallback(responseHandler, 2))
                .e(new PaymentDataSourceCallback(dataSource, trackData, 1))
                .d(new PaymentDataSourceCallback(dataSource, trackData, 2)).p().x(new InteractorCallback(dataSource, 3));
        ((Rx2SchedulerProvider) repository.schedulerProvider).getClass();
        // The repository and command levels each apply the same pair of schedulers again, in the
        // same order as the data-source level above.
        Observable repositoryObservable = observable.D(ioScheduler);
        ((Rx2SchedulerProvider) repository.schedulerProvider).getClass();
        Observable repositoryResult = repositoryObservable.v(io.reactivex.android.schedulers.c.a());
        ((Rx2SchedulerProvider) command2.schedulerProvider).getClass();
        Observable commandObservable = repositoryResult.D(ioScheduler);
        ((Rx2SchedulerProvider) command2.schedulerProvider).getClass();
        // The resulting LambdaObserver is kept as the command's disposable, and onLeave disposes
        // it while it is still active. Both BackgroundPaymentConsumer objects are built for the
        // same command, with indices 0 and 1.
        command2.disposable = (LambdaObserver) commandObservable.v(io.reactivex.android.schedulers.c.a())
                .s(new InteractorCallback(command2, 4))
                .A(new BackgroundPaymentConsumer(command2, 0), new BackgroundPaymentConsumer(command2, 1));
    }

    @Override
    public boolean shouldSkipUserConfirmation() {
        return com.mercadopago.android.px.core.v2.b.a(this);
    }

    /**
     * Static entry point that forwards to the private handlePaymentDescriptor for callers that
     * hold the processor.
     */
    public static void notifyPaymentListener(BackgroundPaymentProcessor backgroundPaymentProcessor, IPaymentDescriptor paymentDescriptor) {
        backgroundPaymentProcessor.handlePaymentDescriptor(paymentDescriptor);
    }

    /**
     * Called only from the commandListener field initializer, so each processor builds exactly one
     * listener, created with this processor.
     */
    private BackgroundPaymentListener createListener() {
        return new com.google.firebase.components.b(this, 14);
    }

    @Override
    public Fragment getFragment(com.mercadopago.android.px.core.q paymentData, Context context) {
        return null;
    }

    /**
     * Creates the processor for a checkout; the checkout data, external configuration and feedback
     * configuration are all handed to the superclass.
     */
    public BackgroundPaymentProcessor(CheckoutData checkoutData, ExternalConfiguration externalConfiguration, ISCongratsFeedbackConfiguration iSCongratsFeedbackConfiguration) {
        super(checkoutData, externalConfiguration, iSCongratsFeedbackConfiguration);
    }
}
