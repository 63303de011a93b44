package com.quanerex.android.credits.pl.network;

import com.quanerex.android.restclient.adapter.bus.annotations.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.b.o;
import retrofit2.b.s;

public interface PLCreditsApi {

    /**
     * INSTANCE is the holder object, not an implementation of this interface.
     */
    PLCreditsApi.CreditsApiHolder INSTANCE = PLCreditsApi.CreditsApiHolder.INSTANCE;

    /**
     * The "path" name must match the {path} placeholder in "consumer/{path}".
     */
    @BusRequest(requestId = 101987)
    @o(a = "consumer/{path}")
    PendingRequest<Object> getCreditsSession(@s(a = "path", b = true) String path,
            @retrofit2.b.a_2 DataSyncBody dataSyncBody);

    public final class CreditsApiHolder {

        static final CreditsApiHolder INSTANCE = new CreditsApiHolder();

        private CreditsApiHolder() {}
    }
}
