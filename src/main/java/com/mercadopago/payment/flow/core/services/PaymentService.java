package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.RefundRequest;
import com.mercadopago.payment.flow.core.vo.RefundResponse;
import com.mercadopago.payment.flow.core.vo.ReversalResponse;
import com.mercadopago.payment.flow.core.vo.advice.AdviceDTO;
import com.mercadopago.payment.flow.core.vo.advice.AdviceResponse;
import com.mercadopago.payment.flow.core.vo.payments.PaymentMethod;
import com.mercadopago.payment.flow.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.core.vo.security.KeyInfo;
import com.mercadopago.payment.flow.core.vo.security.MasterKey;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Payment service.
 */
public interface PaymentService {

    /**
     *
     * @return MasterKey.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/mpmobile/security/get_key")
    Observable<MasterKey> getMasterKey(@Header("X-Product-Id") String product_id,
                                @Body KeyInfo key);

    /**
     *
     * @return MasterKey.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/mpmobile/security/get_key")
    Observable<MasterKey> getMasterKeyFallBack(@Body KeyInfo key);

    /**
     *
     * @return AdviceResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/advice")
    Observable<AdviceResponse> advice(@Body AdviceDTO adviceDTO);

    /**
     * @param paymentForm PostPaymentForm.
     * @return PaymentPostResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/payments")
    Observable<PaymentPostResponse> postPayment(@Header("X-Product-Id") String product_id,
                                         @Header("X-Meli-Session-Id") String sessionId,
                                         @Header("x-idempotency-id") String uuid,
                                         @Body PostPaymentForm paymentForm);

    /**
     * @param id      Id.
     * @return ReversalResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/reverse/{paymentId}")
    Observable<ReversalResponse> reverse(@Path("paymentId") long id);

    /**
     *
     * @param product_id ProductId.
     * @param bin Bin.
     * @param amount Amount.
     * @param type Type.
     * @param site Site.
     * @return PaymentMethod.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/services/payment_methods/search")
    Observable<PaymentMethod[]> guessing(@Header("X-Product-Id") String product_id,
                                                                 @Query("bin") String bin,
                                                                 @Query("amount") Double amount,
                                                                 @Query("type") String type,
                                                                 @Query("site") String site);
    /**
     * @param transactionId Id.
     * @param refundRequest Refund request.
     * @return Refund Response.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/collections/{paymentId}/refunds")
    Observable<RefundResponse> refund(@Path("paymentId") long transactionId,
                                               @Body RefundRequest refundRequest);
}
