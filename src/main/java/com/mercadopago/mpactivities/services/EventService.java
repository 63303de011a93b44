/*
 * Retrofit definitions for reading and updating one event by id. The read returns an ApiCall
 * callback type, while the update returns an Observable, which EventDetailPresenter subscribes to.
 */
package com.mercadopago.mpactivities.services;

import com.mercadopago.mpactivities.dto.Event;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.networking.callbackadapters.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface EventService {

    @GET("v2/events/{id}")
    ApiCall<WrapperResponse<Event>> getEventDetail(@Path("id") String eventId);

    @PUT("v2/events/{id}")
    Observable<WrapperResponse<Event>> updateEventStatus(@Path("id") String eventId,
                                                         @Body Event event);

}
