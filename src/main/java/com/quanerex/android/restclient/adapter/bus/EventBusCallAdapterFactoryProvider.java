/*
 * Implements CallAdapterFactoryProvider by returning a new EventBusCallAdapterFactory from every
 * provide call, since create builds a fresh instance each time.
 */
package com.quanerex.android.restclient.adapter.bus;

import com.quanerex.android.restclient.adapter.CallAdapterFactoryProvider;

import retrofit2.CallAdapter;

public final class EventBusCallAdapterFactoryProvider implements CallAdapterFactoryProvider {

    public EventBusCallAdapterFactoryProvider() {}

    @Override
    public CallAdapter.Factory provide() {
        return EventBusCallAdapterFactory.create();
    }
}
