package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.payments.Notification;
import com.mercadopago.payment.flow.core.vo.sms.SmsNotification;
import com.mercadopago.payment.flow.core.vo.sms.SmsNotificationResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Service for notifying the servers in order to process the transaction.
 */
public interface NotificationService {

    /**
     * @param notification Notification string.
     * @return Call notification string.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/instores/notification")
    Observable<Notification> postNotification(@Body Notification notification);

    /**
     * @param businessId Merchant.
     * @param notification Call notification string.
     * @return Call notification string.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/instores/notification")
    Observable<Notification> postNotificationMerchant(@Query("merchant") String businessId,
                                               @Body Notification notification);

    /**
     * @param paymentId Payment id.
     * @param notification Call notification string.
     * @return Call notification string.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/services/instores/notification/{paymentId}")
    Observable<Notification> putNotification(@Path("paymentId") String paymentId,
                                      @Body Notification notification);

    /**
     *
     * @param lang String.
     * @param smsNotification SmsNotification.
     * @return SmsNotificationResponse.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/instores/notification/sms")
    Observable<SmsNotificationResponse> postSms(@Query("lang") String lang,
                                         @Body SmsNotification smsNotification);
}
