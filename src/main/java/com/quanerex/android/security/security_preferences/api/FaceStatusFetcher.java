/*
 * Fetches the face status and reports it through a FaceStatusCallback. When offline it calls
 * notConnected and sends no request. Otherwise it registers on the bus and starts
 * fetchFaceStatusRemote, and one of the two identifier 9 handlers receives the outcome,
 * unregisters and calls the callback.
 */
package com.quanerex.android.security.security_preferences.api;

import android.content.Context;

import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;

import retrofit2.Response;

public class FaceStatusFetcher extends BaseSecurityApi {

    public FaceStatusCallback callback;

    private FaceStatusFetcher() {
    }

    public FaceStatusFetcher(FaceStatusCallback callback) {
        super();
        this.callback = callback;
    }

    public final void fetchFaceStatus(Context context) {
        // Registration happens only when a request is actually sent, so the offline path leaves
        // nothing to unregister.
        if (isNetworkConnected(context)) {
            RestClientBus.register(this);
            service.fetchFaceStatusRemote();
        } else {
            callback.notConnected();
        }
    }

    @RestResponse(identifier = 9)
    public void onFailureFaceStatus(RequestException exception) {
        RestClientBus.unregister(this);
        callback.failureFaceStatus();
    }

    @RestResponse(identifier = 9)
    public void onSuccessFaceStatus(Response<FaceStatus> response) {
        RestClientBus.unregister(this);
        // A non-2xx status or an empty body is reported as failure, so successFaceStatus always
        // receives a body.
        if (response.isSuccessful() && response.body() != null) {
            callback.successFaceStatus(response.body());
        } else {
            callback.failureFaceStatus();
        }
    }

}
