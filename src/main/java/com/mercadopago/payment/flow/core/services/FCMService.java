package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.fcm.FCMBody;
import com.mercadopago.payment.flow.core.vo.fcm.FCMResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * FCM Service.
 */
public interface FCMService {

    /**
     * @param fcmBody FCMBody
     * @return FCMResponse
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/integrations/v1/devices")
    Observable<FCMResponse> sendTokenAndDevice(@Body FCMBody fcmBody);

}
