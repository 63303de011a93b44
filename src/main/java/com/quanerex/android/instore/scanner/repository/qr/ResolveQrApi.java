package com.quanerex.android.instore.scanner.repository.qr;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.instore.dtos.StoreResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Resolve QR API interface.
 */
public interface ResolveQrApi {

    /**
     * Calls the Resolve QR API.
     *
     * @param instoreSessionId the session id.
     * @param data the data obtained from the QR.
     * @param mpInstalled the value sent as the mp_installed flag.
     * @return the response.
     */
    @GET("instore/resolve_qr")
    @AuthRequired
    Single<Response<StoreResponse>> resolveQr(@Header("X-InStore-Session-Id") String instoreSessionId,
        @Query("data") String data, @Query("mp_installed") String mpInstalled);
}
