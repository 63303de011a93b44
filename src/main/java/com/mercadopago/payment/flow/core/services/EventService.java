package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.moneytransfer.Event;
import com.mercadopago.sdk.dto.WrapperResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Event Service.
 */
public interface EventService {

    /**
     *
     * @param event CreateEvent.
     * @return WrapperResponse.
     */
    @a_2
    @POST("v2/events")
    Observable<WrapperResponse<Event>> createEventRx(@Body Event event);

    /**
     *
     * @param body MultipartBody.
     * @param id Id.
     * @return Void.
     */
    @a_2
    @Multipart
    @POST("event_picture/{id}")
    Observable<Void> uploadEventPicture(@Path("id") String id,
                                 @Part MultipartBody.Part body);

}
