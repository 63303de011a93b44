/*
 * Completes a token request started by TokenRefreshTask. On success it stores the token as a
 * Bearer authorization on the task's service and resends the task's device report; on failure it
 * does nothing.
 */
package com.quanerex.android.notifications.services;

import com.quanerex.android.authentication.ApplicationTokenCallback;
import com.quanerex.android.authentication.ApplicationTokenError;

public class TokenRetryCallback implements ApplicationTokenCallback {

    public final TokenRefreshTask refresher;

    public TokenRetryCallback(final TokenRefreshTask refresher) {
        this.refresher = refresher;
    }

    @Override
    public void success(final String token) {
        // For example, token abc becomes Bearer abc, while a null token sets the authorization to
        // null.
        String auth = token != null ? "Bearer ".concat(token) : null;
        refresher.service.authorization = auth;
        refresher.service.sendDeviceReport(refresher.newsId, refresher.track);
    }

    @Override
    public void failure(final ApplicationTokenError error) {
    }
}
