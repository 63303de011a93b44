package com.quanerex.android.restclient.adapter;

import retrofit2.CallAdapter;

/**
 * Implementations of this interface provide a {@link CallAdapter.Factory} for Retrofit.
 */
public interface CallAdapterFactoryProvider {
    /**
     * @return the {@link CallAdapter.Factory} to be installed in the Retrofit instance.
     * @see CallAdapter.Factory
     */
    CallAdapter.Factory provide();
}
