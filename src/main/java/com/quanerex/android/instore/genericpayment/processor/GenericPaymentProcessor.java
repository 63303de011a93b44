/*
 * Runs one in-store payment against a remote payment service and reports the outcome to the
 * checkout listener. startPayment registers with RestClientBus, builds the trackers and a plugin
 * delegate, and then postPayment maps the checkout to a request, derives a tracking id and an
 * idempotency key, and sends the request. Responses arrive through the two RestResponse handlers
 * with identifier 6. paymentSuccess turns the wrapper into a Payment or a business result, while
 * paymentError either resends with the same key or builds an error result. Both final paths end in
 * launchCongrats, which notifies the listener and unregisters, so startPayment must run before any
 * response.
 */
package com.quanerex.android.instore.genericpayment.processor;

import android.content.Context;
import android.os.Parcel;

import androidx.camera.core.impl.j3;
import androidx.fragment.app.Fragment;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.instore.checkout.CheckoutHolder;
import com.quanerex.android.instore.checkout.idempotency.IdempotencyKey;
import com.quanerex.android.instore.checkout.idempotency.IdempotencyKeyGenerator;
import com.quanerex.android.instore.checkout.listeners.PaymentDelegate;
import com.quanerex.android.instore.checkout.listeners.PaymentPluginDelegate;
import com.quanerex.android.instore.checkout.listeners.PaymentPluginInfo;
import com.quanerex.android.instore.checkout.processor.AbstractInstorePaymentProcessor;
import com.quanerex.android.instore.checkout.processor.PaymentRequestMapper;
import com.quanerex.android.instore.core.configuration.PaymentConfiguration;
import com.quanerex.android.instore.core.tracking.EventTracker;
import com.quanerex.android.instore.core.tracking.PaymentViewTracker;
import com.quanerex.android.instore.core.tracking.TrackerProvider;
import com.quanerex.android.instore.core.tracking.TrackingContext;
import com.quanerex.android.instore.core.utils.ErrorUtils;
import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.quanerex.android.instore.dtos.checkout.PaymentResponse;
import com.quanerex.android.instore.dtos.checkout.WrapperResponse;
import com.quanerex.android.instore.genericpayment.processor.interactor.PaymentInteractor;
import com.quanerex.android.instore.genericpayment.processor.interactor.PaymentInteractorImpl;
import com.quanerex.android.instore.session.SessionInfoProvider;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.mercadopago.android.px.core.q;
import com.mercadopago.android.px.core.r;
import com.mercadopago.android.px.model.IPaymentDescriptor;
import com.mercadopago.android.px.model.Item;
import com.mercadopago.android.px.model.Payment;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import retrofit2.Response;

public class GenericPaymentProcessor extends AbstractInstorePaymentProcessor {
    /**
     * Remaining automatic resends after a failed request; it starts at 1 and drops by one per
     * retry, so by default one resend is allowed.
     */
    private int automaticRetryCount;
    private final IdempotencyKeyGenerator idempotencyKeyGenerator;
    private final PaymentInteractor paymentInteractor;
    private PaymentDelegate paymentPluginDelegate;
    private r onPaymentListener;
    private PaymentRequest paymentRequest;
    private final EventTracker paymentEventTracker;
    private PaymentViewTracker paymentViewTracker;
    private final TrackerProvider paymentTrackerProvider;
    /**
     * Key of the last sent request, which a retry reuses so the resend carries the original
     * idempotency key; cleanRequest clears it.
     */
    private IdempotencyKey retryIdempotencyKey;
    /**
     * Set in postPayment and sent with every createPayment call, retries included.
     */
    private String trackingId;

    public GenericPaymentProcessor(PaymentInformation paymentInformation, PaymentRequestMapper paymentRequestMapper, TrackerProvider paymentTrackerProvider, PaymentInteractor paymentInteractor, boolean enableMultiPayment, IdempotencyKeyGenerator idempotencyKeyGenerator, PaymentConfiguration paymentConfiguration, EventTracker paymentEventTracker) {
        super(paymentInformation, paymentRequestMapper, enableMultiPayment, paymentConfiguration);
        this.automaticRetryCount = 1;
        this.paymentInteractor = paymentInteractor;
        this.paymentTrackerProvider = paymentTrackerProvider;
        this.paymentEventTracker = paymentEventTracker;
        this.idempotencyKeyGenerator = idempotencyKeyGenerator;
    }

    /**
     * Called only on a final failure, before the error result is built.
     */
    private void cleanRequest() {
        this.retryIdempotencyKey = null;
        this.paymentRequest = null;
    }

    /**
     * With flow null or empty the id is only the security segment; otherwise the security segment
     * is appended after a flow-based prefix.
     */
    private String createTrackingId(q checkout) {
        String flow = this.paymentInformation.flow;
        if (flow != null && !flow.isEmpty()) {
            return j3.I(flow, ",").append(getFormattedSecurity(checkout)).toString();
        }
        return getFormattedSecurity(checkout);
    }

    /**
     * Sends the stored paymentRequest together with the access token, device profile id,
     * trackingId and session id. The outcome comes back through the RestResponse handlers, not as
     * a return value. The cast requires the interactor to be a PaymentInteractorImpl, or a
     * ClassCastException is thrown.
     */
    private void doCreatePayment(String idempotencyKey) {
        PaymentInteractorImpl interactor = (PaymentInteractorImpl) this.paymentInteractor;
        interactor.paymentService.createPayment(AuthenticationFacade.getAccessToken(), AuthenticationFacade.getDeviceProfileId(), this.trackingId, idempotencyKey, ((SessionInfoProvider) interactor.sessionProvider).getSession().getSessionId(), this.paymentRequest);
    }

    /**
     * Produces "security:" followed by the checkout's value; for example, a value of 123 gives
     * "security:123".
     */
    private String getFormattedSecurity(q checkout) {
        return new StringBuilder("security:").append(checkout.c).toString();
    }

    /**
     * Delivers the result before unregistering, so this processor gets no further bus responses
     * once the outcome is out.
     */
    private void launchCongrats(IPaymentDescriptor paymentData) {
        this.onPaymentListener.n3(paymentData);
        ((PaymentInteractorImpl) this.paymentInteractor).getClass();
        RestClientBus.unregister(this);
    }

    /**
     * Retries while attempts remain and the status is missing or not final. With a count of 1, a
     * null status gives true and a final status gives false; a count of 0 gives false for every
     * status.
     */
    private boolean needRetry(Integer statusCode) {
        return this.automaticRetryCount > 0 && (statusCode == null || !ErrorUtils.isFinalStatus(statusCode));
    }

    /**
     * Order matters: doCreatePayment reads paymentRequest and trackingId from fields, so both are
     * set before the call.
     */
    private void postPayment(q checkout) {
        this.paymentRequest = createRequest(checkout);
        this.trackingId = createTrackingId(checkout);
        IdempotencyKey idempotencyKey = this.idempotencyKeyGenerator.generate(this.paymentRequest);
        doCreatePayment(idempotencyKey.toString());
        // Keeps the key for paymentError, which resends with it instead of generating a new one.
        this.retryIdempotencyKey = idempotencyKey;
    }

    @RestResponse(identifier = 6)
    public void paymentError(RequestException requestException) {
        Integer statusCode = ErrorUtils.getStatusCode(requestException);
        boolean needRetry = needRetry(statusCode);
        String errorMessage = ErrorUtils.getErrorMessage(requestException);
        // Falls back to the cause's message when no error message is extracted; the tracker
        // receives "unknown" when both are null.
        if (errorMessage == null && requestException.getCause() != null) {
            errorMessage = requestException.getCause().getMessage();
        }
        this.paymentEventTracker.trackPaymentError(statusCode, errorMessage != null ? errorMessage : "unknown", needRetry, this.automaticRetryCount, null, null, "px_checkout", null);
        // Retry path: logs a new request start, spends one attempt and resends the same request
        // with the stored key. It returns without notifying the listener and keeps the bus
        // registration for the next response.
        if (needRetry) {
            this.paymentEventTracker.trackRequestStart("px_checkout");
            this.automaticRetryCount--;
            doCreatePayment(this.retryIdempotencyKey.toString());
            return;
        }
        // Final failure: clears the request state, then chooses the result by whether a status
        // code exists.
        cleanRequest();
        // Lazily created shared holder instance
        CheckoutHolder checkoutHolder;
        // Creates the shared CheckoutHolder on first use under the class lock, so concurrent
        // callers see a single instance.
        synchronized (CheckoutHolder.class) {
            if (CheckoutHolder.instance == null) {
                CheckoutHolder.instance = new CheckoutHolder();
            }
            checkoutHolder = CheckoutHolder.instance;
        }
        checkoutHolder.getClass();
        // A null status is reported as a connection error, and any status code as a business
        // error.
        if (statusCode == null) {
            launchCongrats(this.paymentPluginDelegate.getBusinessConnectionError().build());
        } else {
            launchCongrats(this.paymentPluginDelegate.getBusinessError(null).build());
        }
    }

    @RestResponse(identifier = 6)
    public void paymentSuccess(Response<WrapperResponse> responseWrapper) {
        WrapperResponse wrapperResponse = (WrapperResponse) responseWrapper.b;
        this.paymentEventTracker.trackPaymentSuccess(wrapperResponse.getTrackingInfo(), null, null, "px_checkout", null);
        // paymentViewTracker is created in startPayment, so this handler relies on startPayment
        // having run first.
        this.paymentViewTracker.track(wrapperResponse.getTrackingInfo());
        // Lazily created shared holder instance
        CheckoutHolder checkoutHolder;
        synchronized (CheckoutHolder.class) {
            if (CheckoutHolder.instance == null) {
                CheckoutHolder.instance = new CheckoutHolder();
            }
            checkoutHolder = CheckoutHolder.instance;
        }
        wrapperResponse.getPaymentResponse();
        checkoutHolder.getClass();
        // Without a business result, the payment status, status detail and id become a plain
        // Payment; otherwise the plugin delegate builds a business payment from the whole wrapper.
        if (wrapperResponse.getBusinessResult() == null) {
            PaymentResponse paymentResponse = wrapperResponse.getPaymentResponse();
            Payment payment = new Payment(paymentResponse.getStatus(), paymentResponse.getStatusDetail());
            payment.setId(paymentResponse.getId());
            launchCongrats(payment);
        } else {
            launchCongrats(this.paymentPluginDelegate.getBusinessPayment(wrapperResponse).build());
        }
    }

    /**
     * Replaces the default of one automatic resend; zero or a negative value turns retries off,
     * because needRetry requires a count above zero.
     */
    public void setAutomaticRetryCount(int automaticRetryCount) {
        this.automaticRetryCount = automaticRetryCount;
    }

    @Override // com.quanerex.android.instore.checkout.processor.AbstractInstorePaymentProcessor
    public void startPayment(Context context, q checkout, r onPaymentListener) {
        this.paymentEventTracker.trackRequestStart("px_checkout");
        ((PaymentInteractorImpl) this.paymentInteractor).getClass();
        // Registration happens before postPayment sends the request, so the response handlers are
        // in place to receive the reply.
        RestClientBus.register(this);
        this.paymentTrackerProvider.getClass();
        this.paymentViewTracker = new PaymentViewTracker(new TrackingContext(context));
        // Takes the first item's picture URL, or null when the checkout has no items.
        String pictureUrl = checkout.b.getItems().isEmpty() ? null : ((Item) checkout.b.getItems().get(0)).getPictureUrl();
        this.paymentPluginDelegate = new PaymentPluginDelegate(new PaymentPluginInfo(context, pictureUrl), null);
        // Stored before postPayment so that launchCongrats has a listener whichever handler fires.
        this.onPaymentListener = onPaymentListener;
        postPayment(checkout);
    }

    /**
     * Leaves out trackingId and the listener, and wraps the idempotency key in single quotes.
     */
    @Override
    public String toString() {
        PaymentInformation paymentInformation = this.paymentInformation;
        PaymentDelegate paymentDelegate = this.paymentPluginDelegate;
        int retryCount = this.automaticRetryCount;
        IdempotencyKey idempotencyKey = this.retryIdempotencyKey;
        PaymentRequest paymentRequest = this.paymentRequest;
        StringBuilder sb = new StringBuilder("GenericPaymentProcessor{, paymentInformation=");
        sb.append(paymentInformation);
        sb.append(", paymentPluginDelegate=");
        sb.append(paymentDelegate);
        sb.append(", automaticRetryCount=");
        sb.append(retryCount);
        sb.append(", retryIdempotencyKey='");
        sb.append(idempotencyKey);
        sb.append('\'');
        sb.append(", paymentRequest=");
        sb.append(paymentRequest);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // com.quanerex.android.instore.checkout.processor.AbstractInstorePaymentProcessor
    public Fragment getFragment(q checkout, Context context) {
        return null;
    }

    @Override // com.quanerex.android.instore.checkout.processor.AbstractInstorePaymentProcessor
    public boolean shouldShowFragmentOnPayment(CheckoutPreference checkoutPreference) {
        return false;
    }

    @Override
    public boolean shouldSkipUserConfirmation() {
        return com.mercadopago.android.px.core.v2.b.a(this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
