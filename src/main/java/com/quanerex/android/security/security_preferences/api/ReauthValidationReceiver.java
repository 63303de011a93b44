/*
 * Listens on RestClientBus for the response tagged with identifier 8 and reports it to the
 * callback given to the constructor. Both handlers unregister the receiver before doing anything
 * else, so it reacts to one result only. A successful response counts as success. A non-successful
 * response or a RequestException both count as failure.
 */
package com.quanerex.android.security.security_preferences.api;

import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import retrofit2.Response;

public class ReauthValidationReceiver extends BaseSecurityApi {

    public ReauthValidationCallback callback;

    public ReauthValidationReceiver(ReauthValidationCallback callback) {
        this.callback = callback;
    }

    /**
     * The no-argument constructor leaves callback unset, so this instance has no target for either
     * handler.
     */
    private ReauthValidationReceiver() {

    }

    @RestResponse(identifier = 8)
    public void onSuccessValidateReauth(Response<Void> response) {
        RestClientBus.unregister(this);
        // isSuccessful is true only for HTTP status codes from 200 to 299. Any other status, such
        // as 401, is reported through failureValidateReauth, just like a transport error.
        if (response.isSuccessful()) {
            callback.successValidateReauth();
        } else {
            callback.failureValidateReauth();
        }
    }

    @RestResponse(identifier = 8)
    public void onFailureValidateReauth(RequestException exception) {
        RestClientBus.unregister(this);
        callback.failureValidateReauth();
    }
}
