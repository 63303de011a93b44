package com.quanerex.android.restclient.adapter.rx2;

import com.quanerex.android.restclient.adapter.CallAdapterFactoryProvider;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class Rx2CallAdapterFactoryProvider implements CallAdapterFactoryProvider {
    @Override
    public CallAdapter.Factory provide() {
        // The factory is passed straight to the caller, and this class keeps no state.
        return RxJava2CallAdapterFactory.create();
    }
}
