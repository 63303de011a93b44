/*
 * Reports the last authentications to the server and tells the callback when that fails.
 * requestSessionUpdate registers the receiver on RestClientBus before posting. Whichever
 * identifier-2 handler fires then unregisters it, so each request gets one response.
 */
package com.quanerex.android.security.security_preferences.api;

import android.content.Context;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;

import retrofit2.Response;

public class SessionUpdateReceiver extends BaseSecurityApi {

    public SessionUpdateCallback callback;

    public SecurityRemoteConfig remoteSource;

    public SessionUpdateReceiver(SessionUpdateCallback callback, SecurityRemoteConfig remoteSource) {
        this.callback = callback;
        this.remoteSource = remoteSource;
    }

    private SessionUpdateReceiver() {}

    /**
     * Posts only when the network is connected and the remote config is absent or the feature flag
     * is enabled, with the flag defaulting to true. Otherwise nothing is registered and the
     * callback is never notified.
     */
    public final void requestSessionUpdate(Context context) {
        if (isNetworkConnected(context) && (remoteSource == null || FeatureFlagChecker.isFeatureEnabled(
            "security_preferences_update_last_session", true))) {
            RestClientBus.register(this);
            service.postLastAuthentications();
        }
    }

    @RestResponse(identifier = 2)
    public void onUpdateSessionTimeSuccess(Response<Void> response) {
        RestClientBus.unregister(this);
        // A response that arrives but is not successful (non-2xx) is reported as a failure, the
        // same as a transport error.
        if (!response.isSuccessful()) {
            callback.onSessionUpdateFailed();
        }
    }

    @RestResponse(identifier = 2)
    public void onUpdateSessionTimeFailure(RequestException exception) {
        RestClientBus.unregister(this);
        // Any request exception is reported to the callback after unregistering.
        callback.onSessionUpdateFailed();
    }
}
