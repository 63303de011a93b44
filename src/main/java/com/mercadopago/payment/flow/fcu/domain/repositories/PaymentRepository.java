/*
 * Java view of Kotlin suspend functions: each takes a trailing Continuation and returns Object,
 * which under the Kotlin coroutine convention is either the ApiResult or the suspension marker if
 * the call has not finished yet. Kotlin callers use them as ordinary suspend calls. Java callers
 * must supply and resume the continuation themselves.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState;
import com.mercadopago.payment.flow.fcu.core.vo.RefundRequest;
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.fcu.core.vo.security.KeyInfo2;
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;
import kotlin.coroutines.Continuation;

/**
 * The payment calls of the flow: payment attempts, posting (at once or with retries), refunds,
 * reversals, payment method search and advices. Every member is a Kotlin suspend function
 * (declared here in the form Kotlin compiles it to) that gives back the call's ApiResult.
 */
public interface PaymentRepository {

    Object clearTransactionData(String transactionId, Continuation<? super ApiResult<?>> $completion);

    Object deletePaymentAttempt(long paymentAttemptId, Continuation<? super ApiResult<?>> $completion);

    Object getMasterKey(String serialNumber, KeyInfo2 keyInfo, Continuation<? super ApiResult<?>> $completion);

    /**
     * This postPayment overload takes the form before email and deviceId and has no posId.
     */
    Object postPayment(String accessToken, String transactionId, String sessionId, PostPaymentForm form,
                       String email, String deviceId, Continuation<? super ApiResult<?>> $completion);

    /**
     * This overload adds posId and moves the form to the end. Several String arguments sit side by
     * side, so their order must match exactly.
     */
    Object postPayment(String accessToken, String transactionId, String sessionId, String email,
                       String deviceId, String posId, PostPaymentForm form,
                       Continuation<? super ApiResult<?>> $completion);

    /**
     * attempts and interval are passed on to the implementation, which uses them to bound the
     * repeated posting. This overload has no email, deviceId or posId.
     */
    Object postPaymentDelay(String accessToken, String transactionId, String sessionId, PostPaymentForm form,
                            int attempts, long interval, Continuation<? super ApiResult<?>> $completion);

    /**
     * Same parameters as the longer postPayment overload, in the same order, followed by attempts
     * and interval.
     */
    Object postPaymentDelay(String accessToken, String transactionId, String sessionId, String email,
                            String deviceId, String posId, PostPaymentForm form, int attempts, long interval,
                            Continuation<? super ApiResult<?>> $completion);

    /**
     * refund carries a RefundRequest body. reverse takes no body but has its own attempts and
     * interval.
     */
    Object refund(long paymentId, RefundRequest request, String accessToken,
                  Continuation<? super ApiResult<?>> $completion);

    Object reverse(long paymentId, String accessToken, int attempts, long interval,
                   Continuation<? super ApiResult<?>> $completion);

    /**
     * amount is a double, and flowState goes with the search alongside the card bin and
     * marketplace.
     */
    Object searchPaymentMethods(String accessToken, String transactionId, double amount, String bin,
                                String marketplace, String productId, String posId, FlowState flowState,
                                Continuation<? super ApiResult<?>> $completion);

    Object sendAdvice(AdviceDTO advice, Continuation<? super ApiResult<?>> $completion);
}
