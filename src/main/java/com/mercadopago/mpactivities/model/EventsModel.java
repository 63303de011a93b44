/*
 * Fetches event details and updates event status over Retrofit. getEventDetail works through
 * callbacks: the call is enqueued asynchronously and the result is unwrapped to its formatted
 * part. updateEventStatus returns an Observable instead.
 */
package com.mercadopago.mpactivities.model;

import com.mercadopago.mpactivities.dto.Event;
import com.mercadopago.mpactivities.services.EventService;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.listeners.AbstractListener;
import com.mercadopago.sdk.networking.ApiClient;
import com.mercadopago.sdk.networking.adapters.CallbackAdapter;

import retrofit2.Call;

import rx.Observable;

public class EventsModel {

    private final EventService eventService;

    public EventsModel(){
        eventService = ApiClient.getInstance().getRetrofit().create(EventService.class);
    }

    public void getEventDetail(String eventId, final AbstractListener<Formatted> listener){

        final Call<WrapperResponse<Event>> eventCall = eventService.getEventDetail(eventId);

        // CallbackAdapter turns the Retrofit callback into this listener. On success only
        // eventWrapperResponse.formatted is handed on and the Event is dropped; a failure passes
        // the ApiError on unchanged.
        eventCall.enqueue(CallbackAdapter.adapt(new AbstractListener<WrapperResponse<Event>>() {
            @Override
            public void success(WrapperResponse<Event> eventWrapperResponse) {
                listener.success(eventWrapperResponse.formatted);
            }

            @Override
            public void failure(ApiError error) {
                listener.failure(error);
            }
        }));
    }

    public Observable<WrapperResponse<Event>> updateEventStatus(String eventId, Event event){
        return eventService.updateEventStatus(eventId, event);
    }
}
