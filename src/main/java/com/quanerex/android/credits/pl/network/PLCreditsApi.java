/*
 * Declares a Retrofit POST for a credits session that returns a PendingRequest rather than a
 * direct response, and exposes an empty holder object through an interface constant.
 */
package com.quanerex.android.credits.pl.network;

import com.quanerex.android.restclient.adapter.bus.annotations.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PLCreditsApi {

    /**
     * Interface fields are implicitly public static final, so this re-exports the holder's one
     * instance.
     */
    PLCreditsApi.CreditsApiHolder INSTANCE = PLCreditsApi.CreditsApiHolder.INSTANCE;

    /**
     * Because encoded is true, Retrofit inserts path as given without escaping it, so a value with
     * slashes becomes several URL segments under consumer/.
     */
    @BusRequest(requestId = 101987)
    @POST("consumer/{path}")
    PendingRequest<Object> getCreditsSession(@Path(value = "path", encoded = true) String path,
            @retrofit2.http.Body DataSyncBody dataSyncBody);

    public final class CreditsApiHolder {

        static final CreditsApiHolder INSTANCE = new CreditsApiHolder();

        private CreditsApiHolder() {}
    }
}
