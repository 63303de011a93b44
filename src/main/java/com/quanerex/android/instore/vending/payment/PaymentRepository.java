/*
 * Sends a vending payment request and turns the HTTP response into a PaymentResult stream. It
 * retries a failed request a limited number of times, and tracks every success and failure. The
 * network call runs on the io scheduler. checkResponse then marks failures as retryable or final,
 * doOnSuccess and doOnError send tracking events, and retryWhen resubscribes on retryable errors.
 * retriesLeft is shared by every pay call on the same instance and is never reset.
 */
package com.quanerex.android.instore.vending.payment;

import com.quanerex.android.instore.core.tracking.domain.sink.TrackingSink;
import com.quanerex.android.instore.core.rx.schedulers.SchedulerProvider;
import com.quanerex.android.instore.core.utils.ErrorMessageUtils;
import com.quanerex.android.instore.core.utils.NetworkingUtils;
import com.quanerex.android.instore.dtos.vending.VendingWrapperResponse;
import com.quanerex.android.instore.session.SessionInfo;
import com.quanerex.android.instore.vending.payment.model.PaymentResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import retrofit2.HttpException;
import retrofit2.Response;

class PaymentRepository {

    private final VendingPaymentApi api;
    private final SessionInfo sessionInfo;
    private final String meliSessionId;
    private final TrackingSink trackingTool;
    private final VendingPaymentMapper vendingMapper;
    private final SchedulerProvider schedulers;
    private final VendingResponseConverter responseConverter;
    // Retries still allowed for failed requests that are not client errors
    int retriesLeft = 1;

    PaymentRepository(VendingPaymentApi api, SessionInfo sessionInfo, String meliSessionId, TrackingSink trackingTool,
                      VendingPaymentMapper vendingMapper, SchedulerProvider schedulers, VendingResponseConverter responseConverter) {
        this.api = api;
        this.meliSessionId = meliSessionId;
        this.sessionInfo = sessionInfo;
        this.trackingTool = trackingTool;
        this.vendingMapper = vendingMapper;
        this.schedulers = schedulers;
        this.responseConverter = responseConverter;
    }

    /**
     * Trace with a 500 response and retriesLeft 1. checkResponse throws RetryException.
     * handleError tracks it as a retry with retriesLeft still 1. decideRetry drops retriesLeft to
     * 0 and resubscribes. A second 500 is no longer retryable and ends the stream with an
     * HttpException.
     */
    Observable<PaymentResult> pay(PaymentRequestData paymentRequestData) {
        return api
                .pay(meliSessionId, paymentRequestData.getTrackingId(), paymentRequestData.getIdempotencyKey(), sessionInfo.getSessionId(), paymentRequestData.getPaymentRequest())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map(this::checkResponse)
                .doOnSuccess(this::handleSuccess)
                .doOnError(this::handleError)
                .toObservable()
                .retryWhen(this::retryOnFailure)
                .map(responseConverter::convert);
    }

    private void handleSuccess(final Response<VendingWrapperResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            // vendingId stays null when the body has no vending operation context.
            String vendingId = response.body().getVendingOperationContext() == null ? null : response.body().getVendingOperationContext().getVendingId();
            trackingTool.track(vendingMapper.map(vendingId, sessionInfo, response.body().getTrackingInfo()));
        }
    }

    private void handleError(Throwable throwable) {
        Integer statusCode = NetworkingUtils.getStatusCodeFromRequest(throwable);
        String errorMessage = ErrorMessageUtils.getErrorMessage(throwable);
        // This runs before decideRetry decrements, so the tracked retriesLeft is the count before
        // this retry is used.
        boolean isRetryException = isRetryException(throwable) && canRetry();
        trackingTool.track(vendingMapper.map(statusCode, errorMessage, isRetryException, retriesLeft, sessionInfo));
    }

    private boolean canRetry() {
        return retriesLeft > 0;
    }

    private boolean isRetryException(Throwable throwable) {
        return throwable instanceof RetryException;
    }

    private Response<VendingWrapperResponse> checkResponse(Response<VendingWrapperResponse> response) throws HttpException {
        // Client errors (4xx) are never retried, and neither is any failure once retriesLeft
        // reaches 0.
        if (!response.isSuccessful() && canRetry() && !NetworkingUtils.isClientError(response.code())) {
            throw new RetryException(response);
        } else if (NetworkingUtils.isRequestFailed(response)) {
            throw new HttpException(response);
        }

        return response;
    }

    private Observable<Object> retryOnFailure(Observable<Throwable> errorObservable) {
        return errorObservable.flatMap(this::decideRetry);
    }

    /**
     * Emitting any item makes retryWhen resubscribe. Passing the error on ends the stream with it.
     */
    private ObservableSource decideRetry(Throwable throwable) throws Exception {
        if (isRetryException(throwable)) {
            retriesLeft--;
            return Observable.just(true);
        } else {
            return Observable.error(throwable);
        }
    }

    /**
     * A separate subtype lets decideRetry tell retryable failures from final ones, while still
     * carrying the response like any HttpException.
     */
    private static class RetryException extends HttpException {

        private static final long serialVersionUID = 2556889471172253681L;

        RetryException(Response<?> response) {
            super(response);
        }
    }
}
