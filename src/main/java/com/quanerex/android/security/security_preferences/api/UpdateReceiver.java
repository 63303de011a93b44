/*
 * Consumes the response tagged with identifier 6 only to unregister itself from RestClientBus.
 * Neither success nor failure has any further effect, and the response body or exception is
 * ignored.
 */
package com.quanerex.android.security.security_preferences.api;

import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import retrofit2.Response;

public class UpdateReceiver extends BaseSecurityApi {

    @RestResponse(identifier = 6)
    public void onSuccessUpdate(Response<Void> response) {
        RestClientBus.unregister(this);
    }

    @RestResponse(identifier = 6)
    public void onFailureUpdate(RequestException exception) {
        RestClientBus.unregister(this);
    }
}
